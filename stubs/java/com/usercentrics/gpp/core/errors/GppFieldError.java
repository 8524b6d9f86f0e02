// Stand-in for the consent SDK, which no registry serves (com.usercentrics): thrown when
// a GPP section has no such field or a field holds a value it cannot take.
package com.usercentrics.gpp.core.errors;

public class GppFieldError extends Exception {
    public GppFieldError(String message, Throwable cause) {
        super(message, cause);
    }
}
