// Stand-in for a Realtime Database provider interface under its obfuscated name (AppCallbacks implements it): get().
package com.google.firebase.database.core;

public interface y_2 {
    Object get();
}
