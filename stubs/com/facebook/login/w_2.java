// Stand-in for a Facebook SDK internal under its obfuscated name (Facebook can't be had here): a native login handler: i/p = process the result, o = report an error (no-ops here).
package com.facebook.login;

import android.os.Bundle;

public class w_2 {
    public void i(o_2 request, Bundle extras) {
    }

    public void p(o_2 request, Bundle extras) {
    }

    public void o(o_2 request, String errorType, String errorMessage, String errorCode) {
    }
}
