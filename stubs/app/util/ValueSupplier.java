// Stand-in for Firestore's Supplier (a persistence transaction's body).
package app.util;

public interface ValueSupplier {
    Object get();
}
