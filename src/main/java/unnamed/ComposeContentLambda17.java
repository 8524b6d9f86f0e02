/*
 * Captures the full argument set for SuggestionList and replays it when Compose calls the lambda
 * with a composer and an Integer. This lets the suggestion list be recomposed without the caller
 * supplying its arguments again.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda17 implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final int count;
    public final float spacing;
    public final String label;
    public final Function1 onClick;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final TextMeasurer4 style;
    public final TextInputOptions colors;
    public final ConfigHolder6 shape;
    public final boolean checked;
    public final int mask;
    public final int extraMask;
    public final SuspendingEventHandler state;

    /**
     * Each argument goes to the field of the same name, and invoke passes them back in this same
     * order. Any reordering of parameters here must be mirrored in invoke.
     */
    public ComposeContentLambda17(Modifier modifier, List items, int count, float spacing, String label, Function1 onClick, String title, String subtitle, boolean enabled, boolean selected, TextMeasurer4 style, TextInputOptions colors, ConfigHolder6 shape, boolean checked, int mask, int extraMask, SuspendingEventHandler state, int changedFlags) {
        this.modifier = modifier;
        this.items = items;
        this.count = count;
        this.spacing = spacing;
        this.label = label;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.style = style;
        this.colors = colors;
        this.shape = shape;
        this.checked = checked;
        this.mask = mask;
        this.extraMask = extraMask;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer that follows is only dereferenced, so null throws NullPointerException; any
        // other value is ignored.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flag is fixed at interleaveBits(7) on every call rather than taken from the caller.
        int changedFlags = AppUtils2.interleaveBits(7);
        ChoiceComposablesKt.SuggestionList(this.modifier, this.items, this.count, this.spacing, this.label, this.onClick, this.title, this.subtitle, this.enabled, this.selected, this.style, this.colors, this.shape, this.checked, this.mask, this.extraMask, this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
