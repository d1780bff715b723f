// Stand-in for Firebase's Timestamp: one class with its obfuscated name k_2.
package com.google.firebase;

import java.util.Date;

public final class Timestamp extends k_2 {
    public Timestamp(Date date) {
        super(Math.floorDiv(date.getTime(), 1000L), (int) Math.floorMod(date.getTime(), 1000L) * 1000000);
    }
}
