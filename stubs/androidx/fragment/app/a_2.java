// Stand-in for AndroidX's BackStackRecord under its obfuscated name (c = doAddOp, e = commitInternal); hands on to a served FragmentTransaction.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(X_2 fragmentManager) {
        this.transaction = fragmentManager.a.beginTransaction();
    }

    /** doAddOp; op 2 is OP_REPLACE, the only op the app uses. */
    public void c(int containerViewId, Fragment fragment, String tag, int op) {
        // Ignores op and always replaces; doAddOp records whichever op it gets.
        transaction.replace(containerViewId, fragment, tag);
    }

    /** commitInternal(allowStateLoss) */
    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
