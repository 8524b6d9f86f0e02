/*
 * Single three-argument composable body shared by several screens: the variant fixed at
 * construction picks the branch invoke runs, and captured carries that branch's state, such as a
 * view state, a callback or a list item. Each branch casts the scope, composer and changed-flag
 * arguments, null-checks the scope, then asks Composer.shouldExecute whether to emit; when it says
 * no, skipToGroupEnd keeps the previous output. Every branch returns Unit. Captured and the scope
 * argument are cast directly, so a variant paired with the wrong types fails with
 * ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDay;
import com.zenbetor.vicare.screen.energy.water.usage.WaterUsage;
import com.zenbetor.vicare.screen.energy.water.usage.WaterUsageScreenKt;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.VCSSmartCharging;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptions;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptionsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;

public final class SettingsScreenContent implements Function3 {
    /**
     * Branch selector: 0 to 5 have dedicated bodies, and any other value renders the water-usage
     * list.
     */
    public final int variant;
    /**
     * State for the chosen branch; its runtime type must match what that branch casts it to.
     */
    public final Object captured;

    public SettingsScreenContent(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        // Base modifier for the test-tagged and padded elements below.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        Object captured = this.captured;
        // Each variant renders a different composable slot for its captured value.
        switch (variant) {
            case 0: {
                EnergyManagement.ViewState viewState = (EnergyManagement.ViewState) captured;
                ModifierProvider modifierProvider = (ModifierProvider) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Null check on the scope argument, throwing NullPointerException when it is null.
                modifierProvider.getClass();
                // The first argument is false only when bit 0x10 is set and bit 0x01 is clear:
                // flags 0x10 gives false, while 0x11 or 0 give true; the low bit is passed on as
                // well.
                if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
                    if (viewState.showBasicVersionCard) {
                        // The two branches open replace groups under different keys, so toggling
                        // showBasicVersionCard swaps the group rather than reusing the other
                        // branch's slots.
                        composer.startReplaceGroup(101248017);
                        androidx.compose.ui.Modifier cardModifier = TestTagKt.testTag(modifier, "energy_management_basic_version_card");
                        CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                        // The card is test-tagged, then padded with the theme's
                        // margin2xScreenHorizontalOnlyMobile and 16, and shows the hems lite
                        // title, description and activation icon.
                        SlotLayouts.optionalSlotContent(Preconditions5.paddingSymmetric(cardModifier, ((ViDimens) composer.consume(windowSizeLocal)).margin2xScreenHorizontalOnlyMobile, 16.0F),
                                com.zenbetor.vicare.R.string.energy_management_hems_lite_card_title,
                                com.zenbetor.vicare.R.string.energy_management_hems_lite_card_description,
                                com.zenbetor.vicare.R.drawable.ic_ems_activation, null, null, false, null, composer, 0,
                                240);
                        composer.endReplaceGroup();
                    } else {
                        // With the card hidden nothing is emitted, yet an empty group is still
                        // opened and closed under its own key.
                        composer.startReplaceGroup(101745288);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PowerLimitationSystemIdentification.ViewState viewState = (PowerLimitationSystemIdentification.ViewState) captured;
                ComposerScope composerScope = (ComposerScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) flagsArg;
                composerScope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
                    // Caption showing the view state's SKI in the menu text color, tagged
                    // menu_item_caption and padded by 4 in the second padding position.
                    String ski = viewState.getSki();
                    long textColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getMenuTextColor();
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    HeadlineTextKt.CaptionText(ski, TestTagKt.testTag(Preconditions5.paddingWithDefaults(androidx.compose.ui.Modifier.Companion, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                            "menu_item_caption"), textColor, null, 0, 0, composer, 0, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 function = (Function1) captured;
                ComposerScope composerScope = (ComposerScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) flagsArg;
                composerScope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
                    // The callback wrapper is rebuilt only when function changed or nothing is
                    // remembered yet, signalled by the Empty sentinel; otherwise the stored
                    // wrapper is reused, so ActivationButton receives the same Function0 across
                    // recompositions.
                    boolean changed = composer.changed(function);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new SwitchedSupplier(function, 22);
                        composer.updateRememberedValue(remembered);
                    }
                    SavingsActivationScreenKt.ActivationButton((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase phase = (AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase) captured;
                ComposerScope composerScope = (ComposerScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) flagsArg;
                composerScope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
                    // Body text of the phase mode's label resource, resolved through the composer,
                    // in the theme's phase text color.
                    HeadlineTextKt.BodyText(CommonUtils3.getStringResource(phase.getMode().getLabelRes(), composer), null, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getPhaseTextColor(), null, composer, 0, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                VCSSmartCharging.BatteryCapacityItem batteryCapacityItem = (VCSSmartCharging.BatteryCapacityItem) captured;
                ComposerScope2 composerScope = (ComposerScope2) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) flagsArg;
                composerScope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
                    // Label showing the battery capacity value in the menu text color, tagged
                    // menu_item_label.
                    String value = batteryCapacityItem.getValue();
                    long textColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getMenuTextColor();
                    HeadlineTextKt.LabelText(value, TestTagKt.testTag(modifier, "menu_item_label"), textColor, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                VentilationBypassOptions.ViewState viewState = (VentilationBypassOptions.ViewState) captured;
                ComposerScope composerScope = (ComposerScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) flagsArg;
                composerScope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
                    // Renders the view state's help entries as bypass help content.
                    VentilationBypassOptionsScreenKt.BypassHelpContent(viewState.getHelpEntries(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every variant outside 0 to 5, so captured must then be a
                // WaterUsage.ViewState and the scope argument a PaddingValues.
                WaterUsage.ViewState viewState = (WaterUsage.ViewState) captured;
                PaddingValues contentPadding = (PaddingValues) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = (Integer) flagsArg;
                contentPadding.getClass();
                // Record whether the padding argument changed since the last composition.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(contentPadding) ? 4 : 2;
                }
                // Worked case: incoming flags 0x10 with unchanged padding become 0x12, so the
                // first argument is false; changed padding gives 0x14, masked to 0x10, so it is
                // true.
                if (composer.shouldExecute((flags & 0x13) != 0x12, 1 & flags)) {
                    // The list is padded by the content padding and shows the view state's usage
                    // items.
                    WaterUsageScreenKt.WaterUsageList(0, composer, Preconditions5.padding(modifier, contentPadding), viewState.usageItems);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
