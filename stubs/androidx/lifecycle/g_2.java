// Stand-in for Firestore's EventManager.ListenOptions, filed by R8 under an androidx.lifecycle name: a/b/c = include document/query metadata changes, wait for sync when online.
package androidx.lifecycle;

public final class g_2 {
    public final int kind;
    public boolean a;
    public boolean b;
    public boolean c;

    public g_2(int kind) {
        this.kind = kind;
    }
}
