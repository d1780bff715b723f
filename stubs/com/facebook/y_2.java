// Stand-in for a Facebook SDK instrument internal (Facebook can't be had here): GraphRequest.Callback under its obfuscated name (a = onCompleted).
package com.facebook;

public interface y_2 {
    void a(F_2 response);
}
