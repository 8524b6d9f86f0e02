/*
 * Captures the arguments of a PairPicker composable call so the call can be run later with a
 * Composer. invoke only null-checks its Integer argument. It derives a new flags value from the
 * stored flags with the lowest bit set, passes it through AppUtils2.interleaveBits, and forwards
 * every other stored argument unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.design.compose.ui.pickers.PageHorizontalAlignment;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class PagePickerContent implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final Pair range;
    public final boolean enabled;
    public final Integer minSize;
    public final Integer maxSize;
    public final PageHorizontalAlignment alignment;
    public final TextStyle style;
    public final VerticalPickerAccessibilityLabels analytics;
    public final Function1 onChange;
    /**
     * Stored without the lowest bit being forced, which invoke adds each time it runs.
     */
    public final int flags;
    public final int count;

    public PagePickerContent(Modifier modifier, List list, Pair pair, boolean z, Integer num, Integer num2, PageHorizontalAlignment pageHorizontalAlignment, TextStyle composeState, VerticalPickerAccessibilityLabels verticalPickerAccessibilityLabels, Function1 function1, int i, int i2) {
        this.modifier = modifier;
        this.items = list;
        this.range = pair;
        this.enabled = z;
        this.minSize = num;
        this.maxSize = num2;
        this.alignment = pageHorizontalAlignment;
        this.style = composeState;
        this.analytics = verticalPickerAccessibilityLabels;
        this.onChange = function1;
        this.flags = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before the flags go through AppUtils2.interleaveBits. For example,
        // stored flags of 6 become 7.
        int interleaveBits = AppUtils2.interleaveBits(this.flags | 1);
        PickerComposables.PairPicker(this.modifier, this.items, this.range, this.enabled, this.minSize, this.maxSize, this.alignment, this.style, this.analytics, this.onChange, composer, interleaveBits, this.count);
        return Unit.INSTANCE;
    }
}
