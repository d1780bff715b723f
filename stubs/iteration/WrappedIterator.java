// Stand-in for Firebase's ImmutableSortedSet.WrappingIterator: hands out the keys of the map entries in delegate.
package iteration;

import java.util.Iterator;
import java.util.Map;

public final class WrappedIterator implements Iterator<Object> {
    public final Iterator delegate;

    public WrappedIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) delegate.next()).getKey();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
