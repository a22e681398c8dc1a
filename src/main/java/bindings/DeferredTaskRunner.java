/*
 * Either runs a deferred task by handing a request, context and listener to the owner's handler,
 * or, through the second constructor, stores a layout's views in the same four fields. execute
 * casts the fields back to the types the first constructor stores, reading owner from firstParty,
 * request from onCancelCallback, context from thirdParty and listener from secondParty.
 */
package bindings;

import android.widget.Button;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import core.DeferredTask;
import core.TaskContext;
import core.TaskFailedException;
import core.TaskListener;
import core.TaskOwner;
import core.TaskRequest;

public final class DeferredTaskRunner implements DeferredTask {
    public final Object thirdParty;
    public final Object firstParty;
    public final Object secondParty;
    public final Object onCancelCallback;
    /** The view constructor's button, read by its screen. */
    public Button third;

    public DeferredTaskRunner(TaskOwner owner, TaskRequest request, TaskContext context, TaskListener listener) {
        this.firstParty = owner;
        this.onCancelCallback = request;
        this.thirdParty = context;
        this.secondParty = listener;
    }

    @Override // core.DeferredTask
    public final void execute() throws TaskFailedException {
        TaskOwner owner = (TaskOwner) this.firstParty;
        TaskRequest request = (TaskRequest) this.onCancelCallback;
        TaskContext context = (TaskContext) this.thirdParty;
        TaskListener listener = (TaskListener) this.secondParty;
        // Nothing is caught here, so any failure that handle raises goes straight to the caller of
        // execute.
        owner.handler.handle(request, context, listener);
    }

    public DeferredTaskRunner(RelativeLayout rootLayout, LottieAnimationView animationView, Button button, RelativeLayout contentLayout) {
        this.firstParty = rootLayout;
        this.thirdParty = animationView;
        this.secondParty = button;
        // The button is stored twice, in secondParty and in the typed field third.
        this.third = button;
        this.onCancelCallback = contentLayout;
    }
}
