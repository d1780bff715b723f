// Stand-in for Firebase's Timestamp under its obfuscated name (the type the local-write fragment casts to).
package com.google.firebase;

public class k_2 {
    public final long seconds;
    public final int nanoseconds;

    public k_2(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }
}
