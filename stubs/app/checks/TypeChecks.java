// Stand-in for the Kotlin null check the decompiler left in appcompat's menu-provider loop (Intrinsics.checkNotNull).
package app.checks;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static void checkItem(Object item) {
        if (item == null) {
            throw new NullPointerException();
        }
    }
}
