/*
 * A Runnable that hands a typeface to the request's callback listener, if one is set when it runs.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallbackRunnable implements Runnable {
    public final TypefaceLoader.Request holder;
    public final Typeface typeface;

    public TypefaceCallbackRunnable(TypefaceLoader.Request holder, Typeface typeface) {
        this.holder = holder;
        this.typeface = typeface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is read at run time, so one cleared after this was created is skipped.
        TypefaceCallbacks.Listener listener = this.holder.callback;
        if (listener != null) {
            listener.onTypefaceReady(this.typeface);
        }
    }
}
