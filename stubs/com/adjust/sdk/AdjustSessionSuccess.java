// Stand-in for Adjust's AdjustSessionSuccess (the attribution service can't be had here).
package com.adjust.sdk;

public class AdjustSessionSuccess {
    public String message;
    public String timestamp;
    public String adid;

    @Override
    public String toString() {
        return "AdjustSessionSuccess{message=" + message + ", timestamp=" + timestamp + ", adid=" + adid + "}";
    }
}
