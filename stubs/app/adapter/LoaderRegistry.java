// Stand-in for a Glide internal under another name (the model-loader pieces the app's switch-map classes implement): MultiModelLoaderFactory (type only).
package app.adapter;

/**
 * Declares none of MultiModelLoaderFactory's build methods.
 */
public class LoaderRegistry {
}
