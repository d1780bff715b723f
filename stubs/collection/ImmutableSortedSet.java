// Stand-in for Firebase's ImmutableSortedSet (database.collection): a (the backing map); iterates its keys through a WrappingIterator.
package collection;

import iteration.WrappedIterator;

import java.util.Iterator;

public final class ImmutableSortedSet implements Iterable<Object> {
    public final ImmutableSortedMap a;

    public ImmutableSortedSet(ImmutableSortedMap map) {
        this.a = map;
    }

    @Override
    public Iterator<Object> iterator() {
        return new WrappedIterator(a.iterator());
    }
}
