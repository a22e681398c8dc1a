// Stand-in for the remote-config SDK's config cache client (not served).
package cache;

public class CacheClient {
}
