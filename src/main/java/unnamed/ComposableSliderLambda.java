/*
 * A Compose content lambda that redraws SliderDefinedOptionsKt.OptionLabels with the options,
 * selected index, item content, enabled flag and modifier it captured, whenever the runtime
 * invokes it with a Composer.
 */
package unnamed;

import java.util.List;

import com.zenbetor.vicare.design.compose.ui.slider.SliderDefinedOptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSliderLambda implements Function2 {

    public final boolean enabled;
    public final Function3 itemContent;
    public final androidx.compose.ui.Modifier modifier;
    public final List options;
    public final int selectedIndex;
    public final int flags;

    public ComposableSliderLambda(List options, int index, Function3 itemContent,
                                  boolean enabled, androidx.compose.ui.Modifier modifier, int flags) {
        this.options = options;
        this.selectedIndex = index;
        this.itemContent = itemContent;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer _composer = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // Sets the lowest bit of the captured flags and passes the result through
        // AppUtils2.interleaveBits as the last argument of OptionLabels.
        SliderDefinedOptionsKt.OptionLabels(this.options, this.selectedIndex, this.itemContent, this.enabled, this.modifier, _composer, AppUtils2.interleaveBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
