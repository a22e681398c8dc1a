/*
 * Either wires a provider graph for one screen from an AppComponent, a context, an identifier and
 * ScreenOptions, or holds nine views of a layout in the same fields. In the graph constructor,
 * plain instances wrap the three inputs, cached results-holder and executor modules feed a
 * listener module, and all of these feed the loader module together with the component's root
 * instance, logger and reporter providers.
 */
package bindings;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import core.AppComponent;
import core.CachingProviders;
import core.ExecutorModule;
import core.InstanceProvider;
import core.ListenerModule;
import core.LoaderModule;
import core.ProviderDefaults;
import core.ValueProvider;

import options.ScreenOptions;

import results.ResultsHolderBase;

public final class ScreenBindings {
    public final Object language;
    public final Object owner;

    public final Object context;
    public final Object resultsHolder;
    public final Object settings;
    public final Object name;
    public final Object executorProvider;
    public final Object listenerProvider;
    public final Object loaderProvider;

    /**
     * Assignments follow dependency order: listenerProvider needs resultsHolder and
     * executorProvider, and loaderProvider needs every provider above it, so reordering would hand
     * a module a null field.
     */
    public ScreenBindings(AppComponent component, Context context, String identifier, ScreenOptions options) {
        this.owner = this;
        this.language = component;
        this.context = InstanceProvider.of(context);
        this.name = InstanceProvider.of(options);
        this.settings = InstanceProvider.of(identifier);
        this.resultsHolder = CachingProviders.cached(new ResultsHolderBase(component.configProvider, 3));
        this.executorProvider = CachingProviders.cached(new ExecutorModule(component.backgroundExecutorProvider, 3));
        this.listenerProvider = CachingProviders.cached(new ListenerModule((ValueProvider) this.context, component.clockProvider, component.versionInstance, (ValueProvider) this.resultsHolder, (ValueProvider) this.executorProvider, ProviderDefaults.defaultProvider, 2));
        this.loaderProvider = CachingProviders.cached(new LoaderModule((ValueProvider) this.context, (ValueProvider) this.name, (ValueProvider) this.settings, (ValueProvider) this.listenerProvider, (ValueProvider) this.resultsHolder, (ValueProvider) this.executorProvider, component.rootInstance, component.loggerProvider, component.reporterProvider, 1));
    }

    /**
     * The ConstraintLayout goes to language and textView5 to resultsHolder; textView to textView4
     * fill owner, context, name and settings, and the three LinearLayouts fill executorProvider,
     * listenerProvider and loaderProvider.
     */
    public ScreenBindings(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView5) {
        this.language = constraintLayout;
        this.owner = textView;
        this.context = textView2;
        this.name = textView3;
        this.settings = textView4;
        this.executorProvider = linearLayout;
        this.listenerProvider = linearLayout2;
        this.loaderProvider = linearLayout3;
        this.resultsHolder = textView5;
    }
}
