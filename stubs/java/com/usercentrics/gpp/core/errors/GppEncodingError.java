// Stand-in for the consent SDK, which no registry serves (com.usercentrics): thrown when
// a GPP section cannot be encoded.
package com.usercentrics.gpp.core.errors;

public class GppEncodingError extends Exception {
    public GppEncodingError(String message, Throwable cause) {
        super(message, cause);
    }
}
