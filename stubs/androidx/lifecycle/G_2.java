// Stand-in for AndroidX Lifecycle's MutableLiveData under the name the app uses; it hands on to
// MutableLiveData.
package androidx.lifecycle;

public class G_2 extends MutableLiveData<Object> {

    public G_2() {
        super();
    }

    /** Observes for the owner's lifecycle (observe). */
    public void d(LifecycleOwner owner, Observer<? super Object> observer) {
        observe(owner, observer);
    }

    /** Sets the value (setValue). */
    public void f(Object value) {
        setValue(value);
    }

    /** Sets the value (setValue). */
    public void show(Object value) {
        setValue(value);
    }

    /** Sets the value (setValue). */
    public void update(Object value) {
        setValue(value);
    }

    /** Sets the value (setValue). */
    public void setLoadResult(Object value) {
        setValue(value);
    }
}
