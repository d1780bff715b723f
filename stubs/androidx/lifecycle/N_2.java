// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner under the name the app uses; it hands on
// to ProcessLifecycleOwner.
package androidx.lifecycle;

public final class N_2 {
    /** The process lifecycle owner. */
    public static final N_2 i = new N_2();

    /** The process lifecycle (its registry). */
    public final Registry f = new Registry();

    private N_2() {
    }

    public static final class Registry {
        /** Adds an observer (addObserver). */
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
