// Stand-in for a Glide internal under another name (the model-loader pieces the app's switch-map classes implement): a loader that builds through another factory.
package app.adapter;

public final class DelegatingLoader implements Loader {
    public final LoaderFactory factory;

    public DelegatingLoader(LoaderFactory factory) {
        this.factory = factory;
    }
}
