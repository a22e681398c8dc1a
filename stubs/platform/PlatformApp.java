// Stand-in for the remote-config SDK's app handle (not served).
package platform;

public class PlatformApp {
}
