// Stand-in for Firebase's Deferred.DeferredHandler (onResult(provider)).
package inject;

public interface ProviderHandler {
    void onResult(Provider provider);
}
