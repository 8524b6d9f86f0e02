// Stand-in for the consent SDK, which no registry serves (com.usercentrics): thrown when
// a GPP string cannot be decoded.
package com.usercentrics.gpp.core.errors;

public class GppDecodingError extends Exception {
    public GppDecodingError(String message, Throwable cause) {
        super(message, cause);
    }
}
