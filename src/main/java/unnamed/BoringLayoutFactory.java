/*
 * Wraps the BoringLayout constructor in one static call that fixes line spacing and forwards every
 * other argument unchanged.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutFactory
{
    public static BoringLayout create(final CharSequence charSequence, final TextPaint textPaint, final int outerWidth, final Layout.Alignment alignment, final BoringLayout.Metrics metrics, final boolean includePad, final TextUtils.TruncateAt truncateAt, final int ellipsizedWidth) {
        // Multiplier 1.0f and extra 0.0f keep line height as measured; the trailing true turns on
        // fallback line spacing.
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }
}
