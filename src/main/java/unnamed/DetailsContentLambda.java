/*
 * Supplies three composable slot bodies chosen by kind: a full-width hint for an air-conditioning
 * mid-section state, a padded headline on a surface-coloured rectangle for the power-limitation
 * description, and otherwise the ventilation bypass options header. Each branch casts the untyped
 * receiver, composer and change flags, renders only when the flags and composer allow, and
 * otherwise calls skipToGroupEnd so the composer keeps its previous output.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The kind is fixed at construction; 0 and 1 pick their own branches and every other value picks
 * the bypass header.
 */
public final class DetailsContentLambda implements Function3 {

    public final int kind;

    public DetailsContentLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Arguments arrive as the slot receiver, the Composer and the boxed Integer change flags, in
     * that order; a wrong type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flags) {
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        switch (this.kind) {
            case 0:
                AirConditioningDetails.MidSectionState modeState = (AirConditioningDetails.MidSectionState) receiver;
                androidx.compose.runtime.Composer composer0 = (androidx.compose.runtime.Composer) composerObj;
                int mask0 = (Integer) flags;
                // Dereferencing the receiver makes a null state fail at once with
                // NullPointerException.
                modeState.getClass();

                // With bits 1 and 2 clear the caller has not said whether the state changed, so
                // the composer compares its ordinal and merges in 4 for changed or 2 for
                // unchanged.
                if ((mask0 & 6) == 0) {
                    mask0 |= composer0.changed(modeState.ordinal()) ? 4 : 2;
                }
                // Masking with 19 keeps bits 0, 1 and 4, and only the result 18 passes false; for
                // example flags 16 with an unchanged state become 16|2 = 18, so recomposing the
                // hint may be skipped.
                if (composer0.shouldExecute((mask0 & 19) != 18, mask0 & 1)) {
                    int titleRes;
                    // Standby and TimeProgramOff share the off text, OnlyFan and
                    // TimeProgramFanOnly share the fan-only text, and any other state goes to
                    // Checks2.throwNoWhenBranch.
                    switch (modeState) {
                        case Standby:
                        case TimeProgramOff:
                            titleRes = com.zenbetor.vicare.R.string.common_off;
                            break;
                        case Picker:
                            titleRes = com.zenbetor.vicare.R.string.common_set_target_temperature;
                            break;
                        case OnlyFan:
                        case TimeProgramFanOnly:
                            titleRes = com.zenbetor.vicare.R.string.air_to_air_fan_only;
                            break;
                        case TimeProgramTemperature:
                            titleRes = com.zenbetor.vicare.R.string.common_target_temperature;
                            break;
                        default:
                            Checks2.throwNoWhenBranch();
                            return null;
                    }

                    String text = ResourceStrings.stringResource(titleRes, composer0);
                    androidx.compose.ui.Modifier modWithTag = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                            "AirConditioningDetailsScreen_STATE_HINT"
                    );
                    TextComposables2.styledText(
                            0, 0, 48, 112,
                            ((ThemeColors3) composer0.consume(AppTheme.LocalColors)).secondaryText(),
                            new ColorsPalette(3),
                            null,
                            composer0,
                            modWithTag,
                            text
                    );
                } else {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                ContentScope scopeScaffold = (ContentScope) receiver;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composerObj;
                int mask1 = (Integer) flags;
                scopeScaffold.getClass();

                // Only bits 0 and 4 are tested here; a masked value of exactly 16 is the one case
                // that passes false.
                if (composer1.shouldExecute((mask1 & 17) != 16, mask1 & 1)) {
                    int resId = com.zenbetor.vicare.R.string.screen_powerLimitation_availableControlUnits_description;
                    String text = ResourceStrings.stringResource(resId, composer1);

                    // Background comes before padding in the chain, so the 16 of padding sits
                    // inside the surface-coloured rectangle.
                    androidx.compose.ui.Modifier background = ComposeJavaInterop.background(
                            modifierCompanion,
                            ((ThemeColors3) composer1.consume(AppTheme.LocalColors)).surface(),
                            androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()
                    );
                    ((ChartStyle) composer1.consume(AppTheme.LocalTypography)).getClass();

                    androidx.compose.ui.Modifier testModifier = TestTagKt.testTag(Preconditions5.padding(background, 16.0f), "headline");
                    TextComposables2.styledText(0, 0, 0, 124, 0L, null, null, composer1, testModifier, text);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                ContentScope scopeScaffold2 = (ContentScope) receiver;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                int mask2 = (Integer) flags;
                scopeScaffold2.getClass();

                if (composer2.shouldExecute((mask2 & 17) != 16, mask2 & 1)) {
                    int headerRes = com.zenbetor.vicare.R.string.screen_ventilationBypass_options_header;
                    androidx.compose.ui.Modifier testTaggedModifier = TestTagKt.testTag(modifierCompanion,
                            "BYPASS_OPTION_HEADER"
                    );
                    SectionHeaders.header(headerRes, 6, 12, composer2, testTaggedModifier);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
