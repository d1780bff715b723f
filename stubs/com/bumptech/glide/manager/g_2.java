// Stand-in for Glide's LifecycleListener, under the name the app uses.
package com.bumptech.glide.manager;

public interface g_2 {
    void onStop();
}
