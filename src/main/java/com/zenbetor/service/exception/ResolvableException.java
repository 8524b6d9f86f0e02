package com.zenbetor.service.exception;

import android.app.PendingIntent;

/**
 * An {@link Exception} that carries a user action to resolve it,
 * implemented as the `resolution` {@link PendingIntent}.
 */
public class ResolvableException extends Exception {
    public final PendingIntent resolution;

    public ResolvableException(final String msg, final Throwable th, final PendingIntent pendingIntent) {
        super(msg, th);
        resolution = pendingIntent;
    }
}
