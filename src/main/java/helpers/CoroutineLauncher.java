package helpers;

import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.viewbinding.ViewBindings;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** Room's coroutine entry under the name the callers use. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** CoroutinesRoom.execute, in a transaction */
    public static <R> Object execute(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** ViewBindings.findChildViewById */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
