// Stand-in for the unserved consent SDK (com.usercentrics): the error isReady hands to its failure
// callback (the app passes it on as a Throwable).
package com.usercentrics.sdk.errors;

public class UsercentricsError extends Exception {
    public UsercentricsError(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The error as the SDK's exception, with the same message and cause, as the app's loggers
     * print it.
     */
    public UsercentricsException getException() {
        return new UsercentricsException(getMessage(), getCause());
    }
}
