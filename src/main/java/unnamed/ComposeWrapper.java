/*
 * Captures the arguments of one InfoText.render call, so that the call can be replayed later as a
 * two-argument composable lambda with a new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final int $dayOfWeekFormat;
    public final int $duration;
    public final long $endIndex;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $showIcon;
    public final int $startDate;
    public final int $startTime;

    public ComposeWrapper(int dayOfWeekFormat, androidx.compose.ui.Modifier modifier, long endIndex, int duration, int startDate, int startTime, int showIcon) {
        this.$dayOfWeekFormat = dayOfWeekFormat;
        this.$modifier = modifier;
        this.$endIndex = endIndex;
        this.$duration = duration;
        this.$startDate = startDate;
        this.$startTime = startTime;
        this.$showIcon = showIcon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The composer argument must be androidx.compose.runtime.Composer; the second argument is only
        // cast to Integer and its value is ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changed).getClass();
        // Bit 0 is set on $startTime before Composeable2.changedFlags turns it into the flags
        // passed to render; for example, $startTime 6 becomes input 7. $startTime itself is never
        // passed to render as its own argument.
        int flags = Composeable2.changedFlags(this.$startTime | 1);
        androidx.compose.ui.Modifier modifier = this.$modifier;
        long endIndex = this.$endIndex;
        InfoText.render(this.$dayOfWeekFormat, modifier, endIndex, this.$duration, this.$startDate, composer, flags, this.$showIcon);
        return Unit.INSTANCE;
    }
}
