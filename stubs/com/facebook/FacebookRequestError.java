// Stand-in for the Facebook SDK's FacebookRequestError (Facebook can't be had here).
package com.facebook;

public class FacebookRequestError {
    /** Error code. */
    public final int b;
    /** Error type. */
    public final String d;
    private final String errorMessage;

    public FacebookRequestError(int errorCode, String errorType, String errorMessage) {
        this.b = errorCode;
        this.d = errorType;
        this.errorMessage = errorMessage;
    }

    /** The error message. */
    public String a() {
        return errorMessage;
    }
}
