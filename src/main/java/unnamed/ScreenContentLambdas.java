/*
 * Bundles six unrelated three-argument lambdas in one class, picked by kind; invoke only forwards
 * to k. Case 0 turns three booleans into a set of monetization features. Cases 1 to 5 and the
 * default are composable bodies that take a parameter, a composer and a changed bitmask. Each of
 * these may fold the parameter's change state into the mask, then asks the composer whether to
 * run, and either emits content or skips to the end of the group.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.screen.energy.water.usage.WaterUsageScreenKt;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;

import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;

public final class ScreenContentLambdas implements Function3 {
    /**
     * Fixed at construction; values other than 0 to 5 reach the default branch, which shows the
     * water usage header image.
     */
    public final int kind;

    public ScreenContentLambdas(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return k(first, second, third);
    }

    public final Object k(Object first, Object second, Object third) {
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        switch (this.kind) {
            case 0: {
                Boolean bool1 = (Boolean) first;
                Boolean bool2 = (Boolean) second;
                Boolean bool3 = (Boolean) third;
                // Each flag is null-checked before unboxing, so a null argument fails here with a
                // NullPointerException.
                bool1.getClass();
                bool2.getClass();
                bool3.getClass();
                // Features are added in a fixed order. All three false gives an empty set, and
                // true, false, true gives Geofencing and HeatingCurveOptimiser.
                SetBuilder builder = new SetBuilder<>();
                if (bool1)
                    builder.add(MonetizationFeature.Geofencing);
                if (bool2)
                    builder.add(MonetizationFeature.FamilyAndFriends);
                if (bool3)
                    builder.add(MonetizationFeature.HeatingCurveOptimiser);
                return builder.b();
            }
            case 1: {
                int speed = (Integer) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                // The composer compares speed only if the caller left bits 0x6 clear: 4 marks it
                // changed, 2 unchanged.
                if ((changed & 0x6) == 0) {
                    changed |= !composer.changed(speed) ? 2 : 4;
                }
                // Worked example: an incoming 0 with speed unchanged becomes 2, and 2 & 0x13 is 2,
                // not 18, so the body runs. Only an incoming 16 with speed unchanged gives 18, and
                // then the body is skipped.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 0x1)) {
                    ((ViDimens) composer.consume(AppThemeKt.LocalViDimens)).getClass();
                    androidx.compose.ui.Modifier textModifier = TestTagKt.testTag(ComposeJavaInterop.defaultMinSize(companion, 16.0F, Float.NaN), "AirConditioningDetailsScreen_FAN_SPEED_SELECTION_TEXT");
                    // The speed is shown as its decimal text, so 3 becomes "3".
                    InfoText.Text(String.valueOf(speed), textModifier, ((ThemeColors3) composer.consume(AppThemeKt.LocalViTheme)).getTextColor(), null, null, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ContentScope scope = (ContentScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                // Cases 2, 3, 4 and the default add nothing to the mask; only bits 0 and 4 decide,
                // so 16 skips while 17 or 0 runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 0x1))
                    RoomSelectorScreensKt.Content(0, composer);
                else
                    composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                ModifierProvider provider = (ModifierProvider) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                provider.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 0x1)) {
                    InfoNoteKt.InfoNoteWithResource(TestTagKt.testTag(companion, "dynamicAssistantInsights_hems_lite_info"), com.zenbetor.vicare.R.string.dynamic_assistant_insights_hems_lite_info_note, null, 0.0F, 0.0F, 0.0F, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ModifierProvider provider = (ModifierProvider) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                provider.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 0x1)) {
                    // Upper-casing with Locale.ROOT keeps the header independent of the device
                    // language, for example of Turkish dotted-i rules.
                    String header = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_powerLimitation_availableControlUnits_header, composer).toUpperCase(Locale.ROOT);
                    header.getClass();
                    HeaderText.Header(TestTagKt.testTag(companion, "available_devices_header"), header, null, null, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SheetController sheetController = (SheetController) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                sheetController.getClass();
                // Case 5 folds in the controller's change state like case 1, with the ternary
                // written the other way round but the same meaning: 4 changed, 2 unchanged.
                if ((changed & 0x6) == 0)
                    changed |= composer.changed(sheetController) ? 4 : 2;
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 0x1)) {
                    String str = sheetController.getContent().getMessage();
                    Object onDismiss = composer.rememberedValue();
                    // On first composition the slot holds the Empty sentinel, so the dismiss
                    // callback is created once and stored. Later recompositions reuse that same
                    // instance.
                    if (onDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onDismiss = new InitialValueFactory(1);
                        composer.updateRememberedValue(onDismiss);
                    }
                    SnackbarKt.Snackbar(str, null, 0.0F, 0L, 0.0F, (Function0) onDismiss, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ModifierProvider modifierProvider = (ModifierProvider) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                modifierProvider.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 0x1))
                    WaterUsageScreenKt.WaterUsageHeaderImage(null, composer, 0);
                else
                    composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
