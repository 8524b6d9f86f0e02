/*
 * Runs one CallbackRegistry2.load call on whatever thread executes this Callable, using the
 * request string, context, request list and style id captured at construction.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BackgroundLoadCallable implements Callable {
    public final String fontRequestString;
    public final Context context;
    public final ArrayList requests;
    public final int styleId;

    public BackgroundLoadCallable(String fontRequestString, Context context, ArrayList arrayList, int styleId) {
        this.fontRequestString = fontRequestString;
        this.context = context;
        this.requests = arrayList;
        this.styleId = styleId;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return CallbackRegistry2.load(this.fontRequestString, this.context, this.requests, this.styleId);
        } catch (Throwable unused) {
            // Any Throwable, Errors included, becomes a RegistryResult built with -3, so callers
            // waiting on the result get a value rather than an exception.
            return new CallbackRegistry2.RegistryResult(-3);
        }
    }
}
