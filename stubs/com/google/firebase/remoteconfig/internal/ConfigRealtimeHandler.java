// Stand-in for the remote-config SDK's realtime handler (not served): it keeps what it is built with, the listener set shared.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class ConfigRealtimeHandler {
    public final FirebaseApp app;
    public final FirebaseInstallationsApi installations;
    public final ConfigFetchHandler fetchHandler;
    public final ConfigCacheClient cacheClient;
    public final Context context;
    public final Set listeners;
    public final ConfigMetadataClient metadataClient;
    public final ScheduledExecutorService executor;

    public ConfigRealtimeHandler(FirebaseApp app, FirebaseInstallationsApi installations, ConfigFetchHandler fetchHandler, ConfigCacheClient cacheClient, Context context, Set listeners, ConfigMetadataClient metadataClient, ScheduledExecutorService executor) {
        this.app = app;
        this.installations = installations;
        this.fetchHandler = fetchHandler;
        this.cacheClient = cacheClient;
        this.context = context;
        this.listeners = listeners;
        this.metadataClient = metadataClient;
        this.executor = executor;
    }
}
