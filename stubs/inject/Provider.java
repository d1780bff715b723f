// Stand-in for Firebase's inject.Provider (get()).
package inject;

public interface Provider {
    Object get();
}
