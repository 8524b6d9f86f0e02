// Stand-in for the consent SDK, which no registry serves (com.usercentrics): thrown when an
// encoded consent string cannot be decoded.
package com.usercentrics.tcf.core.errors;

public class DecodingError extends Exception {
    public DecodingError(String message, Throwable cause) {
        super(message, cause);
    }
}
