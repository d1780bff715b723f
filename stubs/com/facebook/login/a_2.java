// Stand-in for a Facebook SDK internal under its obfuscated name (Facebook can't be had here): a web login handler: i = validate the result, q = complete (no-ops here).
package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;

public class a_2 {
    public void i(o_2 request, Bundle values) {
    }

    public void q(o_2 request, Bundle values, FacebookException error) {
    }
}
