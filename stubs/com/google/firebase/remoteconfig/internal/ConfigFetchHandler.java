// Stand-in for the remote-config SDK's fetch handler (not served).
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
}
