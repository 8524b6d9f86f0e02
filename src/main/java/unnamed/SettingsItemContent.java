/*
 * Adapts a toggle section into a Compose Function2 by capturing all of ToggleSection's arguments
 * and passing them through when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsItemContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final Function1 onClick;
    public final String subtitle;
    public final String tag;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;

    /**
     * The changed argument is accepted but not stored; invoke supplies its own flags instead.
     */
    public SettingsItemContent(androidx.compose.ui.Modifier modifier, String title,
        Function1 onClick, String subtitle, String tag, boolean enabled,
        boolean selected, boolean checked, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.tag = tag;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        int flags = AppUtils2.interleaveBits(1);
        ToggleSectionComposable.ToggleSection(this.modifier, this.title, this.onClick, this.subtitle,
            this.tag, this.enabled, this.selected, this.checked, (androidx.compose.runtime.Composer) composer,
            flags);
        return Unit.INSTANCE;
    }
}
