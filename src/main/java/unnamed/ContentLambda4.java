/*
 * Replays one ListLayoutUtils.ListEntry call with the ten values captured at construction, in the
 * shape of a two-argument Kotlin function that receives a Composer and an Integer and returns
 * Unit. Each invoke repeats the same call with the stored values, so a rerun sees them as they
 * were when this object was built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ContentLambda4 implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle state;
    public final Function1 onChange;
    public final int primaryOption;
    public final boolean enabled;
    public final int secondaryOption;
    public final int tertiaryOption;
    public final int changed;
    public final int defaults;

    public ContentLambda4(String text, androidx.compose.ui.Modifier modifier, TextStyle state, Function1 onChange, int primaryOption, boolean enabled, int secondaryOption, int tertiaryOption, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.state = state;
        this.onChange = onChange;
        this.primaryOption = primaryOption;
        this.enabled = enabled;
        this.secondaryOption = secondaryOption;
        this.tertiaryOption = tertiaryOption;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets the lowest bit before updateChangedFlags adjusts the flags for this
        // call, so changed 6 becomes 7 first; defaults goes through unchanged.
        ListLayoutUtils.ListEntry(this.text, this.modifier, this.state, this.onChange, this.primaryOption, this.enabled, this.secondaryOption, this.tertiaryOption, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
