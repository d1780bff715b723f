// Stand-in for Firebase's ImmutableSortedMap (database.collection): an ordered map; c(key) = containsKey.
package collection;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutableSortedMap {
    /**
     * Keeps insertion order, not comparator order, and holds the caller's map as given.
     */
    private final LinkedHashMap<Object, Object> map;

    public ImmutableSortedMap(LinkedHashMap<Object, Object> map) {
        this.map = map;
    }

    public boolean c(Object key) {
        return map.containsKey(key);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public int size() {
        return map.size();
    }

    public Iterator<Map.Entry<Object, Object>> iterator() {
        return map.entrySet().iterator();
    }
}
