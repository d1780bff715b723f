// Stand-in for Adjust's AdjustEventFailure (the attribution service can't be had here).
package com.adjust.sdk;

public class AdjustEventFailure {
    public String message;
    public String timestamp;
    public String adid;

    @Override
    public String toString() {
        return "AdjustEventFailure{message=" + message + ", timestamp=" + timestamp + ", adid=" + adid + "}";
    }
}
