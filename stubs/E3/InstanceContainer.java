// Stand-in for firebase-components' ComponentContainer (get = get(Qualified)).
package E3;

public interface InstanceContainer {
    Object get(QualifiedKey key);
}
