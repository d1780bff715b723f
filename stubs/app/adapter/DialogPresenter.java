// Stand-in for Glide's ModelCache (an LruCache of 500 entries) under another name; extends the served Glide LruCache.
package app.adapter;

import com.bumptech.glide.util.LruCache;

public class DialogPresenter extends LruCache<Object, Object> {
    public DialogPresenter(long size) {
        super(size);
    }
}
