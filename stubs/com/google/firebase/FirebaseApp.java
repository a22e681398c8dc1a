// Stand-in for the remote-config SDK's app handle (not served).
package com.google.firebase;

public class FirebaseApp {
}
