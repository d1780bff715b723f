// Stand-in for an AppLovin SDK internal ad-load listener (type only; the ad service can't be had here).
package app.listener;

public interface AdLoadListener {
}
