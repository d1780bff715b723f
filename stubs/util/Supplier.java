// Stand-in for Firestore's Supplier (get()).
package util;

public interface Supplier {
    Object get();
}
