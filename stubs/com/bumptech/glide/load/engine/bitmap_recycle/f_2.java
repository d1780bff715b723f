// Stand-in for Glide's ArrayPool under its obfuscated name: c(type, size) = get, g(array) = put; hands on to the served LruArrayPool.
package com.bumptech.glide.load.engine.bitmap_recycle;

public final class f_2 {
    private final LruArrayPool pool = new LruArrayPool();

    public Object c(Class arrayClass, int size) {
        return pool.get(size, arrayClass);
    }

    public void g(Object array) {
        pool.put(array);
    }
}
