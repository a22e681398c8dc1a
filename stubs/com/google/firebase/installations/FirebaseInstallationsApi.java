// Stand-in for the remote-config SDK's installations source (not served).
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
}
