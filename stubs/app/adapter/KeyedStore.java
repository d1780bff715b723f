// Stand-in for a Glide internal under another name (the model-loader pieces the app's switch-map classes implement): the ModelCache of a loader (its size).
package app.adapter;

public final class KeyedStore {
    /**
     * Holds only a size; nothing is ever cached.
     */
    public final int size;

    public KeyedStore(int size) {
        this.size = size;
    }
}
