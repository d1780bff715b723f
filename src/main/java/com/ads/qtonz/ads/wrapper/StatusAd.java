/*
 * Two outcomes only: an ad either loaded or failed to load.
 */
package com.ads.qtonz.ads.wrapper;

/**
 * Load state of a wrapped ad.
 */
public enum StatusAd {
    AD_LOADED,
    AD_LOAD_FAIL
}
