/*
 * Adapts ThemeOptionRow to the Function2 form called with a Composer and an Integer. It forwards
 * the theme id, theme kind, modifier, click handler and enabled state captured at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelectionComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemeSelectionContent implements Function2 {
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int themeId;
    public final int themeKind;
    public final Function0 onClick;

    /**
     * The argument order is themeId, themeKind, then i3, then modifier, click handler and enabled
     * flag last.
     */
    public ThemeSelectionContent(int i, int i2, int i3, androidx.compose.ui.Modifier dVar, Function0 function0, boolean z) {
        this.enabled = z;
        this.modifier = dVar;
        this.themeId = i;
        this.themeKind = i2;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only unboxed, so a null throws NullPointerException; its value
        // is otherwise ignored.
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed on are always interleaveBits(1) and do not depend on the Integer
        // argument.
        int interleaveBits = AppUtils2.interleaveBits(1);
        // ThemeOptionRow takes flags and the composer between themeKind and modifier.
        ThemeSelectionComposablesKt.ThemeOptionRow(this.themeId, this.themeKind, interleaveBits, aVar, this.modifier, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
