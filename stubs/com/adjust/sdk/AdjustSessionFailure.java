// Stand-in for Adjust's AdjustSessionFailure (the attribution service can't be had here).
package com.adjust.sdk;

public class AdjustSessionFailure {
    public String message;
    public String timestamp;
    public String adid;

    @Override
    public String toString() {
        return "AdjustSessionFailure{message=" + message + ", timestamp=" + timestamp + ", adid=" + adid + "}";
    }
}
