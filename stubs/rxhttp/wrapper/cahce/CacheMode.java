// Stand-in for RxHttp's CacheMode enum (not served by any registry): the two cache modes the app uses.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    ONLY_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
