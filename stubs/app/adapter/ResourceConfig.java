// Stand-in for a Glide internal under another name (the model-loader pieces the app's switch-map classes implement): the resource loader's options (DEFAULT).
package app.adapter;

public final class ResourceConfig {
    public static final ResourceConfig DEFAULT = new ResourceConfig();

    private ResourceConfig() {
    }
}
