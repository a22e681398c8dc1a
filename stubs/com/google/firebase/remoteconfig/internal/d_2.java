// Stand-in for the remote-config SDK's realtime handler (not served): it keeps what it is built with, the listener set shared.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import cache.CacheClient;

import installations.InstallationIdSource;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import platform.PlatformApp;

public class d_2 {
    public final PlatformApp app;
    public final InstallationIdSource installations;
    public final b_2 fetchHandler;
    public final CacheClient cacheClient;
    public final Context context;
    public final Set listeners;
    public final c_2 metadataClient;
    public final ScheduledExecutorService executor;

    public d_2(PlatformApp app, InstallationIdSource installations, b_2 fetchHandler, CacheClient cacheClient, Context context, Set listeners, c_2 metadataClient, ScheduledExecutorService executor) {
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
