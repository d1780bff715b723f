// Stand-in for Adjust's AdjustAttribution (the attribution service can't be had here).
package com.adjust.sdk;

public class AdjustAttribution {
    public String message;
    public String timestamp;
    public String adid;

    @Override
    public String toString() {
        return "AdjustAttribution{message=" + message + ", timestamp=" + timestamp + ", adid=" + adid + "}";
    }
}
