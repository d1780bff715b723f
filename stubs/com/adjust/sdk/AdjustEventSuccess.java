// Stand-in for Adjust's AdjustEventSuccess (the attribution service can't be had here).
package com.adjust.sdk;

public class AdjustEventSuccess {
    public String message;
    public String timestamp;
    public String adid;

    @Override
    public String toString() {
        return "AdjustEventSuccess{message=" + message + ", timestamp=" + timestamp + ", adid=" + adid + "}";
    }
}
