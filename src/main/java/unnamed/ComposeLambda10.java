/*
 * Packs four unrelated two-argument lambdas into one class, with branchIndex, fixed at
 * construction, choosing the body. Indices 0 and 1 are composable bodies that draw a back-arrow
 * icon and an info icon. Index 2 maps an Integer padding through a Converter2, and any other index
 * maps a ModeSet's bits to 0, 1 or false.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

public final class ComposeLambda10 implements Function2 {
    /**
     * Chosen once per instance; every value other than 0, 1 or 2 falls through to the default
     * branch.
     */
    public final int branchIndex;

    public ComposeLambda10(int branchIndex) {
        this.branchIndex = branchIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (branchIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Draws only when shouldExecute allows it, judged from the low two bits of the
                // flags; otherwise skipToGroupEnd keeps the group composed earlier.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_left, composer, 0), CommonUtils3.getStringResource(R.string.common_BackButtonTitle, composer), null, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).iconTint(), composer, 8, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // Adds 8 of start padding, then a test tag and the info drawable id as
                    // semantics, so the icon can be located by tag or drawable.
                    androidx.compose.ui.Modifier modifier = CardSemanticsProperties.semanticsDrawableId(TestTagKt.testTag(Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), "pv_power_prioritization_device_info_icon"), R.drawable.ic_info);
                    IconComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_info, composer, 0), CommonUtils3.getStringResource(R.string.common_info, composer), modifier, 0L, composer, 8, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                Converter2 converter = (Converter2) obj;
                return converter.mapPadding((Integer) obj2);
            default:
                ListItemScope listItemScope = (ListItemScope) obj;
                long value = ((ModeSet) obj2).bits;
                // Example: bits equal to 8589934592 (2^33) give 0, 4294967296 (2^32) give 1, and
                // any other value gives Boolean.FALSE, so callers receive either an Integer or a
                // Boolean.
                return ModeSet.areEqual(value, 8589934592L) ? 0 : ModeSet.areEqual(value, 4294967296L) ? 1 : Boolean.FALSE;
        }
    }
}
