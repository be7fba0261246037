/* Stand-in for RxHttp's CacheMode (shrunk name). */
package l.f.b;

public enum b {
    ONLY_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
