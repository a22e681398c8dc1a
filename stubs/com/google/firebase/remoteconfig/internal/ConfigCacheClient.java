// Stand-in for the remote-config SDK's config cache client (not served).
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
}
