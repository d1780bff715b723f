// Stand-in for Firebase's ComponentContainer (Firebase's component runtime can't be had here).
package components;

import java.util.Set;

public interface ComponentContainer {
    <T> Set<T> setOf(Qualified<T> qualified);
}
