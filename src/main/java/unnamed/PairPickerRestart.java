/*
 * Keeps the twelve arguments of one composition of PickerComposables.c in final fields, which the
 * constructor sets once. invoke replays them and is the only place a Composer enters. So the
 * object can be called any number of times, and each call composes c afresh with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import com.zenbetor.vicare.design.compose.ui.pickers.PageHorizontalAlignment;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PickerComposables.c: re-runs it with the values it was composed with.
 */
public final class PairPickerRestart implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List<? extends Pair<String, ? extends Number>> items;
    public final Pair<String, ? extends Number> selected;
    public final boolean enabled;
    public final Integer firstOption;
    public final Integer secondOption;
    public final PageHorizontalAlignment pageHorizontalAlignment;
    public final TextStyle textStyle;
    public final VerticalPickerAccessibilityLabels labels;
    public final Function1<? super Pair<String, ? extends Number>, Unit> onItemSelected;
    /**
     * The changed bitmask that c received. invoke alters only a copy, so the stored value is the
     * same on every replay.
     */
    public final int changed;
    /**
     * Passed back untouched, so parameters that took their default in the first call take it
     * again.
     */
    public final int defaults;

    public PairPickerRestart(androidx.compose.ui.Modifier modifier, List<? extends Pair<String, ? extends Number>> items, Pair<String, ? extends Number> selected, boolean enabled, Integer firstOption, Integer secondOption, PageHorizontalAlignment pageHorizontalAlignment, TextStyle textStyle, VerticalPickerAccessibilityLabels labels, Function1<? super Pair<String, ? extends Number>, Unit> onItemSelected, int changed, int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.selected = selected;
        this.enabled = enabled;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.pageHorizontalAlignment = pageHorizontalAlignment;
        this.textStyle = textStyle;
        this.labels = labels;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used; the second is never read.
        Composer composer = (Composer) obj;
        // Bit 0 of changed is set before updateChangedFlags adjusts the flags. In Compose that bit
        // marks the call as forced, so c does not skip. For example, a stored changed of 6 goes in
        // as 7.
        PickerComposables.c(this.modifier, this.items, this.selected, this.enabled, this.firstOption, this.secondOption, this.pageHorizontalAlignment, this.textStyle, this.labels, this.onItemSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
