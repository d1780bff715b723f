// Stand-in for firebase-components' ComponentFactory (create).
package E3;

public interface InstanceFactory {
    Object create(InstanceContainer container);
}
