package app.ads.listener;

/**
 * Listener of the ad manager's own events.
 */
public interface AdManagerListener {
}
