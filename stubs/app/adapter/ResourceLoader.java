// Stand-in for a Glide internal under another name (the model-loader pieces the app's switch-map classes implement): ResourceLoader (resources and options).
package app.adapter;

import android.content.res.Resources;

public final class ResourceLoader implements Loader {
    public final Resources resources;
    public final ResourceConfig config;

    public ResourceLoader(Resources resources, ResourceConfig config) {
        this.resources = resources;
        this.config = config;
    }
}
