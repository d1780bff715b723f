/*
 * Holds a mutable AppOpenManager reference and does no work itself.
 */
package app.ads;

import com.ads.qtonz.admob.AppOpenManager;

/**
 * An app-open load made for a manager.
 */
public final class AppOpenAdTask {
    public AppOpenManager manager;
}
