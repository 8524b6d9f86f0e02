/*
 * Immutable holder for one ClipData, exposed as the public field argument.
 */
package unnamed;

import android.content.ClipData;

public final class ClipDataHolder {
    public final ClipData argument;

    public ClipDataHolder(ClipData clipData) {
        this.argument = clipData;
    }
}
