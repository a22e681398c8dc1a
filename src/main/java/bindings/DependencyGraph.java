/*
 * Holds ten shared Object fields that one of three constructors fills. The first wires a provider
 * graph from an AppComponent: a context instance feeds a config module, then cached executor,
 * empty, request, response and adapter modules are built, each taking providers assigned on
 * earlier lines. The second stores a layout's views. The third builds a Firebase Remote Config
 * realtime handler and keeps that handler's inputs beside it.
 */
package bindings;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;

import core.AdapterModule;
import core.AppComponent;
import core.CachingProviders;
import core.ConfigModule;
import core.EmptyModule;
import core.ExecutorModule;
import core.InstanceProvider;
import core.ProviderDefaults;
import core.RequestModule;
import core.ResponseModule;
import core.ValueProvider;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class DependencyGraph {
    public final Object holder;
    public final Object context;

    public final Object provider;
    public final Object resolver;
    public final Object tag;
    public final Object settings;
    public final Object executor;

    public final Object secondaryProvider;
    public final Object helper;
    public final Object source;

    /**
     * Assignment order matters: each module takes fields assigned above it, so moving a line would
     * pass a module a field that is still null.
     */
    public DependencyGraph(AppComponent component, Context context, String identifier) {
        this.holder = this;
        this.source = component;
        this.context = InstanceProvider.of(context);
        // helper is the one module here not wrapped in CachingProviders.cached, and it takes the
        // component's background and scheduled executor providers directly.
        this.helper = new ConfigModule((ValueProvider) this.context, component.backgroundExecutorProvider, component.scheduledExecutorProvider);
        this.provider = CachingProviders.cached(new ExecutorModule(component.backgroundExecutorProvider, 3));
        this.secondaryProvider = CachingProviders.cached(EmptyModule.INSTANCE);
        this.resolver = CachingProviders.cached(new RequestModule((ValueProvider) this.context, component.clockProvider, component.versionInstance, (ValueProvider) this.helper, (ValueProvider) this.provider, ProviderDefaults.defaultProvider, (ValueProvider) this.secondaryProvider, 3));
        this.tag = CachingProviders.cached(new ResponseModule((ValueProvider) this.resolver, (ValueProvider) this.provider, (ValueProvider) this.secondaryProvider, 3));
        this.settings = InstanceProvider.ofNullable(identifier);
        // Built last because it needs settings, resolver, context, provider and secondaryProvider,
        // plus the component's root instance, logger and reporter providers.
        this.executor = CachingProviders.cached(new AdapterModule((ValueProvider) this.settings, (ValueProvider) this.resolver, (ValueProvider) this.context, (ValueProvider) this.provider, (ValueProvider) this.secondaryProvider, component.rootInstance, component.loggerProvider, component.reporterProvider));
    }

    /**
     * The first LinearLayout goes to source and the second to holder, and the three TextViews fill
     * tag, settings and executor in argument order.
     */
    public DependencyGraph(LinearLayout linearLayout, EditText editText, ImageView imageView, EditText editText2, ImageView imageView2, RelativeLayout relativeLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.source = linearLayout;
        this.holder = linearLayout2;
        this.context = editText;
        this.helper = editText2;
        this.provider = imageView;
        this.secondaryProvider = imageView2;
        this.resolver = relativeLayout;
        this.tag = textView;
        this.settings = textView2;
        this.executor = textView3;
    }

    /**
     * holder gets the realtime handler, the remaining fields keep the app, installations, fetch
     * handler, cache client, context, metadata client and executor it was built from, and tag is
     * fixed to "firebase".
     */
    public DependencyGraph(FirebaseApp app, FirebaseInstallationsApi installations, ConfigFetchHandler handler, ConfigCacheClient cacheClient, Context context, ConfigMetadataClient metadataClient, ScheduledExecutorService scheduledExecutorService) {
        // This set is stored in source and also passed to holder, so both refer to the same set, with
        // insertion order kept.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.source = linkedHashSet;
        this.holder = new ConfigRealtimeHandler(app, installations, handler, cacheClient, context, (Set) linkedHashSet, metadataClient, scheduledExecutorService);
        this.helper = app;
        this.context = handler;
        this.provider = installations;
        this.secondaryProvider = cacheClient;
        this.resolver = context;
        this.tag = "firebase";
        this.settings = metadataClient;
        this.executor = scheduledExecutorService;
    }
}
