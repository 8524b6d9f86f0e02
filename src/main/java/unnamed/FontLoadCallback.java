/*
 * Connects a resource-font load callback to a suspended coroutine. A loaded Typeface resumes the
 * continuation, and a failure hands the continuation an exception that names the font and the
 * reason code.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.Result;

public final class FontLoadCallback extends ResourceFonts.LoadCallback {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;
    public final ResourceFont font;

    public FontLoadCallback(kotlinx.coroutines.CancellableContinuationImpl cont, ResourceFont fontRequest) {
        this.continuation = cont;
        this.font = fontRequest;
    }

    @Override // unnamed.ResourceFonts.LoadCallback
    public final void onLoadFailed(int i) {
        // The message contains the font's string form and the integer reason code.
        this.continuation.l(new IllegalStateException("Unable to load font " + this.font + " (reason=" + i + ")"));
    }

    @Override // unnamed.ResourceFonts.LoadCallback
    public final void onLoaded(Typeface typeface) {
        Result.Companion i = Result.Companion;
        this.continuation.resumeWith(typeface);
    }
}
