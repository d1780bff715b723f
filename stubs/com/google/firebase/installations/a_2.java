// Stand-in for Firebase Installations (the installations service can't be had here).
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class a_2 {
    /** The installation id. */
    public Task<String> d() {
        return Tasks.forResult("stand-in-installation-id");
    }

    /** The installation auth token. */
    public Task<String> c() {
        return Tasks.forResult("stand-in-installation-token");
    }
}
