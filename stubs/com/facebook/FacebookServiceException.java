// Stand-in for the Facebook SDK's FacebookServiceException (Facebook can't be had here).
package com.facebook;

public class FacebookServiceException extends FacebookException {
    public final FacebookRequestError requestError;

    public FacebookServiceException(FacebookRequestError requestError, String errorMessage) {
        super(errorMessage);
        this.requestError = requestError;
    }
}
