/*
 * Label whose text is resolved from Resources and which also exposes a title resource id.
 */
package unnamed;

import android.content.res.Resources;

public interface LocalizedLabel {
    String getText(Resources resources);

    int getTitleResId();
}
