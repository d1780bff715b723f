// Stand-in for AndroidX's ActivityResultCallback under its obfuscated name (b = onActivityResult); hands on to the served ActivityResultCallback.
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}
