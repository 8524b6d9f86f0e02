/*
 * Holds three unrelated three-argument lambdas and picks one by kind. Kind 0 draws a dialog
 * button's label in upper case. Kind 1 draws the smart heating curve feature title, description
 * and optional plan badge. Any other kind measures a slider child and returns its layout through
 * MeasureScope.d1, with a value stored under SliderKt.e.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda3 implements Function3 {
    /**
     * Selects the branch in invoke, and captured must have the type that branch casts to:
     * DialogButton for 0, HeatingCurveScreen.ViewState for 1 and SliderState for any other value.
     */
    public final int kind;
    public final Object captured;

    public ComposeLambda3(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0 -> {
                DialogButton dialogButton = (DialogButton) captured;
                ComposerScope2 composerScope2 = (ComposerScope2) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                composerScope2.getClass();
                // The first argument is false only when bit 16 is set and bit 1 is clear, so
                // changed 16 gives false and 17 gives true; if shouldExecute returns false, the
                // group is skipped at 117.
                if (composer.shouldExecute((changed & 17) != 16 ? true : false, changed & 1)) {
                    // Locale.ROOT makes the upper-casing the same whatever the device language is.
                    String label = ((String) dialogButton.text).toUpperCase(Locale.ROOT);
                    label.getClass();
                    // The text color comes from the color scheme provided through
                    // AppThemeKt.localColorScheme at this point in the composition.
                    TextComposables2.styledText(0, 0, 0, 0x7A, ((ThemeColors3) composer.consume(AppThemeKt.localColorScheme)).getTextColor(), null, null, composer, null, label);
                    return Unit.INSTANCE;
                }

                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1 -> {
                HeatingCurveScreen.ViewState viewState = (HeatingCurveScreen.ViewState) captured;
                ModifierFactory modifierFactory = (ModifierFactory) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                modifierFactory.getClass();
                // Uses the same execute-or-skip test as kind 0, with the skip done at 134.
                if (composer.shouldExecute((changed & 17) != 16 ? true : false, changed & 1)) {
                    Integer description = R.string.monetization_feature_card_description_SmartHeatingCurve;
                    Number smartHeatingPlanTitle = viewState.getSmartHeatingPlanTitle();
                    // A null plan title leaves subscriptionInfo null, so no badge is passed;
                    // otherwise the title's int value is paired with true and the grey assistant
                    // color.
                    SubscriptionInfo subscriptionInfo = smartHeatingPlanTitle != null ? new SubscriptionInfo(smartHeatingPlanTitle.intValue(), true, AssistantColor.GreyColor.INSTANCE) : null;
                    SettingsComponents.showTitledSubtitle(R.string.dynamic_assistant_feature_title_SmartHeatingCurve, null, description, null, subscriptionInfo, composer, 0x40000000, 0x1DE);
                    return Unit.INSTANCE;
                }

                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default -> {
                SliderState sliderState = (SliderState) captured;
                androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) first;
                // The child is measured with the packed long value of the given Constraints, and
                // the resulting width and height are the first two arguments to d1.
                androidx.compose.ui.layout.Placeable placeable = ((ConstraintMeasurable) second).measure(((Constraints) third).value);
                // The value stored under SliderKt.e is half of placeable.getWidth() for a vertical slider
                // and half of placeable.getHeight() otherwise. Integer division makes 47 give 23.
                return measureScope.d1(placeable.getWidth(), placeable.getHeight(), CapacityCalculator.mapOf(new Pair<>(SliderKt.e, AnimationValue2.isUnspecified(Float.NaN, Float.NaN) ? (sliderState.l == Orientation.Vertical ? placeable.getWidth() / 2 : placeable.getHeight() / 2) : ComposeJavaInterop.roundToPx(measureScope, Float.NaN))), new PlacementBlock(placeable, 0));
            }
        }
    }
}
