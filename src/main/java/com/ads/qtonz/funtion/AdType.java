/*
 * The constant's name is written as a paid impression's ad_format value.
 */
package com.ads.qtonz.funtion;

/**
 * Ad format named in revenue reports.
 */
public enum AdType {
    BANNER,
    NATIVE,
    APP_OPEN
}
