/*
 * Cancellable operation contract; its Callback reports either a failure with its exception or a
 * response object.
 */
package unnamed;

public interface Call {
    interface Callback {
        void onFailure(CacheKey call, Exception e, ResourceFetcher<?> response, DataOrigin callSite);
        void onResponse(CacheKey call, Object response, ResourceFetcher<?> tokenBinding, DataOrigin channelBinding, CacheKey coreEndpointModel);
    }

    void cancel();

    boolean isCanceled();
}
