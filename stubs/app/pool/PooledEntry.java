// Stand-in for an entry of Glide's key pool (a library object pool element): its key and value are cleared before it goes back to the pool.
package app.pool;

public class PooledEntry {
    public Object key;
    public Object value;
}
