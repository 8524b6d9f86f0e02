/*
 * Holds a label resource id, an icon resource id and a predicate over Resources; the constructor
 * takes the label first, then the icon.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ResourceCheck {
    public final int iconResId;
    public final Function1<Resources, Boolean> predicate;
    public final int labelResId;

    public ResourceCheck(int i, int i2, Function1 function1) {
        this.labelResId = i;
        this.iconResId = i2;
        this.predicate = function1;
    }
}
