/*
 * Captures every argument of one SliderDefinedOptions composable call and replays that call when
 * invoked with a Composer, returning Unit. The options, selection, modifier, item content, enabled
 * flag and selection callback all come from the stored fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.zenbetor.vicare.design.compose.ui.slider.SliderDefinedOptionsKt;

public final class SliderContentLambda3 implements Function2 {
    public final Function3 content;
    public final boolean enabled;
    public final Function1 onSelected;
    public final List options;
    public final Object selected;
    public final int changed;
    public final int changed1;
    public final Modifier modifier;

    public SliderContentLambda3(List options, Object selected, Modifier modifier, Function3 content, boolean enabled, Function1 onSelected, int changed, int changed1) {
        this.options = options;
        this.selected = selected;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.onSelected = onSelected;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        List options = this.options;
        Object selected = this.selected;
        Modifier modifier = this.modifier;
        Function3 content = this.content;
        boolean enabled = this.enabled;
        Function1 onSelected = this.onSelected;
        // Only changed is adjusted: its lowest bit is forced on and the result goes through
        // AppUtils2.interleaveBits; for example, 4 becomes 5 before that call.
        int changedFlags = AppUtils2.interleaveBits(this.changed | 1);
        // changed1 reaches SliderDefinedOptions unchanged as its last argument.
        int changed1 = this.changed1;
        SliderDefinedOptionsKt.SliderDefinedOptions(options, selected, modifier, content, enabled, onSelected, composer, changedFlags, changed1);
        return Unit.INSTANCE;
    }
}
