// Stand-in for a Glide internal under another name (the model-loader pieces the app's switch-map classes implement): ModelLoaderFactory (build = build(multiFactory)).
package app.adapter;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
