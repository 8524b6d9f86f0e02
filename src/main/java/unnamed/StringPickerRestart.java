/*
 * Captures every argument of a ListPicker call, including the item list and the selection
 * callback. Compose can then re-run the picker with the same values when its recompose scope is
 * invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import com.zenbetor.vicare.design.compose.ui.pickers.PageHorizontalAlignment;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PickerComposables.a: re-runs it with the values it was composed with.
 */
public final class StringPickerRestart implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ArrayList items;
    public final String title;
    public final boolean enabled;
    public final PageHorizontalAlignment pageHorizontalAlignment;
    public final TextStyle textStyle;
    public final Function1 onItemSelected;
    /**
     * Change flags of the original call. The next field, defaults, marks which parameters that
     * call left at their defaults and is passed on unchanged.
     */
    public final int changed;
    public final int defaults;

    public StringPickerRestart(androidx.compose.ui.Modifier modifier, ArrayList items, String title, boolean enabled, PageHorizontalAlignment pageHorizontalAlignment, TextStyle textStyle, Function1 onItemSelected, int changed, int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.title = title;
        this.enabled = enabled;
        this.pageHorizontalAlignment = pageHorizontalAlignment;
        this.textStyle = textStyle;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the Composer comes from the call; every other argument is the stored one. changed
        // gets bit 0 set before updateChangedFlags, so the picker runs instead of being skipped.
        PickerComposables.ListPicker(this.modifier, this.items, this.title, this.enabled, this.pageHorizontalAlignment, this.textStyle, this.onItemSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
