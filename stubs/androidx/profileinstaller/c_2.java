// Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback, under the name the app uses.
package androidx.profileinstaller;

public interface c_2 {
    /** A diagnostic or result code with its data. */
    void g(int code, Object data);
}
