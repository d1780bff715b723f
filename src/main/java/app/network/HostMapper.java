/*
 * map reads plant.api.url on every call, so a change to the property applies to the next URL. One
 * trailing slash is trimmed so the splice never doubles the slash before the kept path.
 */
package app.network;

/**
 * Points the plant API's hosts at another address: with the system property "plant.api.url" set
 * (e.g. "http://127.0.0.1:8123"), a URL keeps its path and takes that address instead of its own
 * scheme, host and port. With no property set, the URL is returned as written.
 */
public final class HostMapper {

    public static String map(String url) {
        String target = System.getProperty("plant.api.url");
        if (target == null || target.isEmpty()) {
            return url;
        }
        if (target.endsWith("/")) {
            target = target.substring(0, target.length() - 1);
        }
        int hostStart = url.indexOf("://");
        // With no "://" the host is taken to start at index 0.
        hostStart = hostStart < 0 ? 0 : hostStart + 3;
        int pathStart = url.indexOf('/', hostStart);
        return pathStart < 0 ? target : target + url.substring(pathStart);
    }
}
