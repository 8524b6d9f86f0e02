/*
 * Applies an asynchronously loaded font to a TextView through the appcompat text helper that
 * requested it. On success it optionally derives a weighted or italic typeface, stores it in the
 * helper and sets it on the view. When the view is attached to a window, setting the typeface is
 * posted to the view's queue. A failed load changes nothing.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontLoadCallback2 extends FontResources.Callback {
    public final int flags;
    public final androidx.appcompat.widget.e textHelper;
    public final int style;
    /**
     * Weak, so a pending load does not keep the view alive; a cleared reference skips the view
     * update, but the helper still gets the typeface.
     */
    public final WeakReference viewRef;

    public FontLoadCallback2(androidx.appcompat.widget.e textHelper, int style, int flags, WeakReference viewRef) {
        super();
        this.textHelper = textHelper;
        this.style = style;
        this.flags = flags;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFontLoadFailed(int i) {
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        int style = this.style;
        // -1 keeps the loaded typeface as is; otherwise style is the weight and bit 2 of flags is
        // italic, so style 700 with flags 2 gives a 700-weight italic.
        if (style != -1) {
            typeface = Typeface.create(typeface, style, (this.flags & 2) != 0);
        }
        androidx.appcompat.widget.e helper = this.textHelper;
        // Nothing is stored or applied unless helper.n is set.
        if (helper.n) {
            helper.l = typeface;
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                boolean attachedToWindow = textView.isAttachedToWindow();
                int textStyle = helper.j;
                if (attachedToWindow) {
                    textView.post(new SetTypefaceRunnable(textView, typeface, textStyle));
                    return;
                }
                // Font variation settings are cleared while the typeface is set and restored afterwards.
                String fontVariationSettings = textView.getFontVariationSettings();
                if (!TextUtils.isEmpty(fontVariationSettings)) {
                    androidx.appcompat.widget.e.a.a(textView, null);
                }
                textView.setTypeface(typeface, textStyle);
                if (!TextUtils.isEmpty(fontVariationSettings)) {
                    androidx.appcompat.widget.e.a.a(textView, fontVariationSettings);
                }
            }
        }
    }
}
