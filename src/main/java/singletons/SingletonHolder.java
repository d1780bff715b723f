/*
 * Creates the one instance on the first getInstance call. synchronized makes concurrent first
 * calls share that single instance.
 */
package singletons;

/**
 * A process-wide single instance; the tip screen only makes sure it exists.
 */
public final class SingletonHolder {
    private static SingletonHolder instance;

    public static synchronized SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
        return instance;
    }
}
