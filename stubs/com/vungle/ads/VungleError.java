// Stand-in for Vungle's VungleError (the ad service can't be had here).
package com.vungle.ads;

public class VungleError extends Exception {
    public VungleError(String errorMessage) {
        super(errorMessage);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
