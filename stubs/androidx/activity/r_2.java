// Stand-in for AndroidX Activity's EdgeToEdge.enable under its shrunk name.
package androidx.activity;

public final class r_2 {
    private r_2() {
    }

    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
