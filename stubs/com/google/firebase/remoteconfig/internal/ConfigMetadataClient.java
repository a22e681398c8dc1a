// Stand-in for the remote-config SDK's metadata client (not served).
package com.google.firebase.remoteconfig.internal;

public class ConfigMetadataClient {
}
