// Stand-in for a Glide internal under another name (the model-loader pieces the app's switch-map classes implement): a loader whose callbacks go to an ObjectAdapter.
package loaders;

import app.adapter.Loader;
import app.adapter.ObjectAdapter;

public final class ObjectLoader implements Loader {
    public final ObjectAdapter adapter;

    public ObjectLoader(ObjectAdapter adapter) {
        this.adapter = adapter;
    }
}
