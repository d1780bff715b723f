// Stand-in for a Glide internal under another name (the model-loader pieces the app's switch-map classes implement): a loader over a ModelCache.
package app.adapter;

public final class StoreLoader implements Loader {
    public final KeyedStore store;
    public final int kind;

    public StoreLoader(KeyedStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
