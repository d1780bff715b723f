// Stand-in for Glide's UriLoader under another name: the model loader that makes a local-URI fetcher through its factory.
package app.adapter;

public final class UriLoader implements Loader {
    public final FetcherFactory factory;

    public UriLoader(FetcherFactory factory) {
        this.factory = factory;
    }
}
