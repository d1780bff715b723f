// Stand-in for the obfuscated not-null precondition helper that Firestore's inlined code calls.
package com.bumptech.glide;

public class d_2 {
    public static Object a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
