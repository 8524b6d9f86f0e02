/*
 * Captures every argument of one menu-item draw so that Compose can call it again as a
 * two-argument function. Each invoke redraws the same item with the stored values and the composer
 * it is given, recomputing only the change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer2 implements Function2 {
    public final Modifier modifier;
    public final Integer iconRes;
    public final String title;
    public final String description;
    public final int position;
    public final boolean selected;
    public final boolean enabled;
    public final Integer trailingIconRes;
    public final Function0 onClick;
    /**
     * Change flags of the captured call. invoke sets the lowest bit and runs the result through
     * AppUtils2.interleaveBits before passing it on.
     */
    public final int changed;
    /**
     * Passed to drawMenuItem unchanged on every redraw, unlike changed.
     */
    public final int defaultFlags;

    public ContentRenderer2(Modifier modifier, Integer iconRes, String title, String description, int position,
            boolean selected, boolean enabled, Integer trailingIconRes, Function0 onClick, int changed,
            int defaultFlags) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.position = position;
        this.selected = selected;
        this.enabled = enabled;
        this.trailingIconRes = trailingIconRes;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument must be a non-null Integer. Only its null check is used, and the
        // stored flags are passed instead of its value.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Example: a stored changed of 6 becomes 7 before interleaveBits, while an odd value such
        // as 5 stays 5.
        int changedFlags = AppUtils2.interleaveBits(this.changed | 1);
        MenuItemComposablesKt.drawMenuItem(this.modifier, iconRes, title, description, position, selected, enabled, trailingIconRes, onClick, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
