// Stand-in for Firebase's ComponentFactory (Firebase's component runtime can't be had here).
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
