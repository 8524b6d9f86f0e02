/*
 * Builds styled text from a Context and returns it as a mutable spannable builder.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

public interface TextProvider {
    SpannableStringBuilder buildText(Context context);
}
