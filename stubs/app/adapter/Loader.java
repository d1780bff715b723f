// Stand-in for a Glide internal under another name (the model-loader pieces the app's switch-map classes implement): ModelLoader (type only).
package app.adapter;

/**
 * Declares none of ModelLoader's methods, such as buildLoadData.
 */
public interface Loader {
}
