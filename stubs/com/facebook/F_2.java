// Stand-in for a Facebook SDK instrument internal (Facebook can't be had here): GraphResponse under its obfuscated name: c (the error), d (the JSON body).
package com.facebook;

import org.json.JSONObject;

public class F_2 {
    public final FacebookRequestError c;
    public final JSONObject d;

    public F_2(FacebookRequestError error, JSONObject json) {
        this.c = error;
        this.d = json;
    }
}
