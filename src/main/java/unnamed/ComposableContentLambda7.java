/*
 * Bundles six Compose content lambdas into one Function3 class. The kind number given at
 * construction picks the body in invoke, and the captured target is cast to the type that body
 * needs. invoke receives the receiver, the Composer and the change flags as plain Objects. Each
 * branch first uses the flags to decide whether to emit UI or skip the group. In the two branches
 * that use the receiver, the Composer's own comparison of the receiver also feeds that decision.
 * Kinds 0 to 4 each have their own body, and any other value takes the sheet-row body.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModule;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModuleScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection.OverloadProtection;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection.OverloadProtectionScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposableContentLambda7 implements Function3 {
    /**
     * Selects the branch in invoke; values 0–4 have their own branch and every other value falls
     * to the last one.
     */
    public final int kind;
    /**
     * Captured object that each branch casts to its own type; a target that does not match the
     * kind fails with ClassCastException when invoked.
     */
    public final Object target;

    public ComposableContentLambda7(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int i = this.kind;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        Object captured = this.target;
        switch (i) {
            case 0: {
                BatteryCascade.DeviceRow deviceRow = (BatteryCascade.DeviceRow) captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The body runs unless the masked flag bits equal 16, and shouldExecute also
                // receives bit 0. When it returns false, skipToGroupEnd keeps the group from the
                // previous composition instead of emitting it again.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The row's content slot is a remembered composable lambda that renders
                    // deviceRow through ScreenContentLambda47 kind 1, and the other three slots
                    // stay null.
                    SettingsComponents.showThreeSlotRow(null, null, null, ((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1617846687, true, new ScreenContentLambda47(deviceRow, 1), composer, 54)), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BatteryModule.ViewState batteryModuleViewState = (BatteryModule.ViewState) captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    String title = n07.t(R.string.battery_module_discharge_cycles, composer);
                    Integer dischargeCycles = batteryModuleViewState.getDischargeCycles();
                    // An absent count passes null as the value text rather than the string "null";
                    // for example, 42 cycles becomes "42".
                    BatteryModuleScreenKt.BatteryModuleSectionTitle(title, dischargeCycles != null ? String.valueOf(dischargeCycles.intValue()) : null, "DISCHARGE_CYCLES", composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                OverloadProtection.ViewState overloadProtectionViewState = (OverloadProtection.ViewState) captured;
                PaddingValues paddingValues = (PaddingValues) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // If the caller left both bits of mask 6 clear, nothing was said about the
                // receiver, so the Composer compares the padding itself and sets 4 when it changed
                // or 2 when it did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(paddingValues) ? 4 : 2;
                }
                // Trace: flags 0 with unchanged padding become 2, and 2 & 0x13 is not 18, so the
                // body runs. Only flags carrying 0x10 together with an unchanged receiver reach 18
                // and may skip.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // The receiver padding reaches the screen only through the Modifier built by
                    // pjb.L from the bare Modifier.
                    OverloadProtectionScreenKt.OverloadProtectionScreen(pjb.L(modifier, paddingValues), overloadProtectionViewState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The colour is read from the colour scheme provided through colorSchemeLocal
                    // at this point in the composition, so it follows whichever theme is current.
                    long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).descriptionColor();
                    // The fixed test tag lets UI tests find this description text.
                    HeadlineTextKt.HeadlineText(str, UiExtensions.testTag(modifier, "PillItemDescriptionTag"), color, null, 0, 0, composer, 48, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PowerLimitationPairing.ViewState viewState = (PowerLimitationPairing.ViewState) captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    PowerLimitationPairingScreenKt.showCaption(viewState.caption, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                PowerLimitationSystemIdentification.Interaction interaction = (PowerLimitationSystemIdentification.Interaction) captured;
                SheetController sheetController = (SheetController) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 6) == 0) {
                    // Same receiver check as the padding branch, applied here to the
                    // SheetController.
                    intValue |= composer.changed(sheetController) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    String text = sheetController.getContent().getText();
                    boolean changed = composer.changed(interaction);
                    Object onClick = composer.rememberedValue();
                    // The click callback is rebuilt only when interaction differs from the last
                    // composition or no value is remembered yet. Otherwise the stored
                    // LazyValueFunction is reused, so ClickableTextRow receives the same callback
                    // object across recompositions.
                    if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new LazyValueFunction(interaction, 17);
                        composer.updateRememberedValue(onClick);
                    }
                    ClickableTextRowKt.ClickableTextRow(text, null, 0.0F, 0L, 0.0F, (Function0) onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
