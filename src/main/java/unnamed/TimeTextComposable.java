/*
 * Composable content that shows a minute count as an HH:MM headline in the theme's main colour, or
 * skips when its input is unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KProperty;

public final class TimeTextComposable implements Function5 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return m(obj, obj2, obj3, obj4, obj5);
    }

    public final Object m(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int totalMinutes = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj4;
        int changed = (Integer) obj5;
        // If the caller left the bits for the minute argument unset (0x30 clear), they are filled
        // in: 32 when the composer reports a change, 16 otherwise.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(totalMinutes) ? 32 : 16;
        }
        // False is passed only when changed masked with 0x411 equals 0x410 (1040), which lets the
        // composer skip; e.g. changed 16 masks to 16, so true is passed.
        if (composer.shouldExecute((changed & 0x411) != 1040, changed & 1)) {
            // e.g. 125 minutes gives hours 2 and minutes 5, each padded to width 2 before joining
            // with a colon.
            int hours = totalMinutes / 60;
            int minutes = totalMinutes % 60;
            KProperty<Object>[] properties = PickerSemanticsKt.delegatedProperties;
            // Formats the value as HH:MM
            HeadlineTextKt.HeadlineText(
                    FunctionalHelper.concat(StringUtils.padStart(2, String.valueOf(hours)), ":",
                            StringUtils.padStart(2, String.valueOf(minutes))),
                    null, ((ThemeColors) composer.consume(AppThemeKt.colorSchemeLocal)).getMain(), composer, 0, 10);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
