// Stand-in for an ironSource (LevelPlay) internal ad-load listener (the ad service can't be had here).
package com.ironsource;

public interface fm {
}
