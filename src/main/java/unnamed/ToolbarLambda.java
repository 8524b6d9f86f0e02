/*
 * Holds two composable lambdas in one class, chosen by variant. Variant 0 draws the
 * commissioning-instruction toolbar with a close navigation that calls onBackClicked. Variant 1 is
 * a restart lambda that calls CommissioningInstructionComposables.screen again with the same
 * callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
    public final int variant;
    public final Function0 $onBackClicked;

    public ToolbarLambda(Function0 onBackClicked) {
        variant = 0;
        this.$onBackClicked = onBackClicked;
    }

    /**
     * The int parameter is ignored; this constructor always selects variant 1.
     */
    public ToolbarLambda(int i, Function0 onBackClicked) {
        variant = 1;
        this.$onBackClicked = onBackClicked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Only the low two bits of `changed` feed this check. When it fails, no toolbar is
                // emitted and composer.skipToGroupEnd() is called instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The toolbar gets the test tag "Toolbar", and its color is read from the
                    // theme's color scheme through composer.consume.
                    ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(Modifier.Companion, "Toolbar"),
                            R.string.screen_commissioning_instruction_title, 0L,
                            ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).toolbarColor(),
                            ToolbarNavigationType.CLOSE, this.$onBackClicked, null, composer, 24582, 68);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A constant of 1 is passed through updateChangedFlags here, not a captured
                // bitmask.
                int changed = AppUtils2.updateChangedFlags(1);
                CommissioningInstructionComposables.screen(this.$onBackClicked, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
