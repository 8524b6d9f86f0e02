/*
 * Two-argument function whose behavior is fixed by the kind given at construction; invoke casts
 * both arguments to the types that kind expects. Some kinds are composable bodies that take a
 * Composer and a changed-flags integer and either draw a help sheet, toolbar, title or label or
 * skip. The others null-check their arguments and pair them, AND two flags, pass a gateway model
 * through, or read a value field from the second argument. A wrong argument type for the chosen
 * kind fails with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelectionScreenKt;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.util.List;
import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher implements Function2 {

    /**
     * Values 0 to 11 select a case in invoke; any other value reaches the default branch.
     */
    public final int kind;

    /**
     * The byte argument is not read; only kind is kept.
     */
    public ComposeLambdaDispatcher(byte marker, int kind) {
        this.kind = kind;
    }

    // Always selects the first case, whatever value is passed.
    public ComposeLambdaDispatcher(int ignored) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).intValue();
                AirConditioningPowerSelectionScreenKt.HelpBottomSheet(AppUtils2.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) first;
                Optional optional = (Optional) second;
                // getClass throws NullPointerException on null, so both arguments must be non-null
                // before the pair is built.
                list.getClass();
                optional.getClass();
                return new Pair(list, optional);
            }
            case 2: {
                List list = (List) first;
                Boolean flag = (Boolean) second;
                list.getClass();
                flag.getClass();
                return new Pair(list, flag);
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = ((Integer) second).intValue();
                // Skip test on the changed flags: with 2 the low bits equal 2 and nothing is
                // forced, so the composer may skip to the group end; with 3 the test is true and
                // the toolbar is drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    long backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getHighlightBackgroundColor();
                    // Passes changed 6 so the callee does not compare the modifier, and defaults
                    // 116 (4 + 16 + 32 + 64), so content color, navigation type, navigation click
                    // and actions take their defaults while title and background are the given
                    // ones.
                    ToolbarComposables.ToolbarWithIntTitleAndContent(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "FirmwareUpdateOngoing_toolbar"), com.zenbetor.vicare.R.string.software_update_vt300e_update_ongoing_toolbar, 0L, backgroundColor, null, null, null, composer, 6, 116);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TitleComposables.Title("VitoAir", null, null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabelComposables.Label(LabelStyles.MOST_IMPACT, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List) first;
                Optional optional = (Optional) second;
                list.getClass();
                optional.getClass();
                return new Pair(list, optional);
            }
            case 7: {
                Boolean left = (Boolean) first;
                Boolean right = (Boolean) second;
                left.getClass();
                right.getClass();
                // True only when both flags are true; a null flag throws before this.
                return Boolean.valueOf(left.booleanValue() && right.booleanValue());
            }
            case 8: {
                GatewayModel gatewayModel = (GatewayModel) first;
                List list = (List) second;
                gatewayModel.getClass();
                list.getClass();
                // The list is only null-checked; the result is the gateway model itself.
                return gatewayModel;
            }
            case 9: {
                Boolean left = (Boolean) first;
                Boolean right = (Boolean) second;
                left.getClass();
                right.getClass();
                return Boolean.valueOf(left.booleanValue() && right.booleanValue());
            }
            case 10: {
                ListItemScope listItemScope = (ListItemScope) first;
                // The scope argument is cast but not read; the result is the value field of the
                // second argument, and the remaining cases do the same for their types.
                return ((TextDecoration) second).value;
            }
            case 11: {
                ListItemScope listItemScope = (ListItemScope) first;
                return ((FontWeightValue) second).value;
            }
            default: {
                ListItemScope listItemScope = (ListItemScope) first;
                return ((VerbatimAnnotation) second).value;
            }
        }
    }
}
