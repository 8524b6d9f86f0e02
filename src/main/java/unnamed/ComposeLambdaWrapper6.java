/*
 * Stores a branch number, two untyped argument slots and a changed-flags int, all final and set
 * once by one of two constructors. When invoked, it casts its first argument to a Composer,
 * ignores the second, casts the two slots to the parameter types of the selected target and calls
 * that target. The second constructor fixes the branch to 8. A slot that does not match the
 * branch's expected type is not caught at construction; it fails with a ClassCastException only
 * when invoke runs that branch.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice;
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNoticeScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness.DisplayBrightness;
import com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness.DisplayBrightnessScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRename;
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRenameScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnection;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnectionScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetails;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection.TariffBasePriceSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection.TariffBasePriceSelectionScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection.TariffsDiscountSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection.TariffsDiscountSelectionScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelector;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelectorScreenKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a composable function with its captured arguments; the kind selects which one.
 */
public final class ComposeLambdaWrapper6 implements Function2 {

    /**
     * Selects the composable to call: 0 to 11 each map to one branch, and any other value falls
     * through to the tariffs type selector screen.
     */
    public final int kind;
    /**
     * What this slot must hold depends on the branch: a view state in most screen branches, a
     * String in 0, a ProvidedValue array in 1, BrightnessCallbacks in 3, a Modifier in 5 and a
     * Function2 in 8.
     */
    public final Object first;
    /**
     * What this slot must hold depends on the branch: the callbacks or listener in most screen
     * branches, a String in 0, the content Function2 in 1, the DisplayBrightness view state in 3,
     * and a ComposableLambdaImpl in 5 and 8.
     */
    public final Object second;
    /**
     * These captured bits are never passed on as they are; invoke first ORs them with 1, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int changedFlags;

    /**
     * Argument order is first, changedFlags, kind, second, which differs from the field order;
     * swapping the two ints silently selects the wrong branch.
     */
    public ComposeLambdaWrapper6(Object first, int changedFlags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Always builds kind 8, so first must be a Function2 and second a ComposableLambdaImpl.
     */
    public ComposeLambdaWrapper6(Function2 content, ComposableLambdaImpl composable, int flags) {
        this.kind = 8;
        this.first = content;
        this.second = composable;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The switch reads the immutable kind, so a given instance calls the same target on every
        // recomposition.
        switch (kind) {
            // Both slots are cast to String and handed to trackScreen as its first two arguments.
            case 0 -> {
                // Every branch forces the lowest changed bit on before ChangedFlags.update,
                // whatever flags were captured.
                ComposeAnalyticsKt.trackScreen(
                        (String) first,
                        (String) second,
                        (androidx.compose.runtime.Composer) a,
                        AppUtils2.updateChangedFlags(changedFlags | 1));
            }
            // Here the first slot must be a ProvidedValue array, passed as the values to provide,
            // and the second slot is the content Function2 that CompositionLocalProvider runs with
            // them.
            case 1 -> {
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) first, (Function2) second, (androidx.compose.runtime.Composer) a, AppUtils2.updateChangedFlags(changedFlags | 1));
            }
            case 2 -> {
                // Branches 2, 4, 6, 7, 9, 10 and 11 and the default all share one call shape: view
                // state from the first slot, callbacks or listener from the second, then the
                // composer and the flags.
                DeviceRenameScreenKt.DeviceRenameScreen((DeviceRename.ViewState) first, (DeviceRename.DeviceRenameActions) second, (androidx.compose.runtime.Composer) a, AppUtils2.updateChangedFlags(changedFlags | 1));
            }
            case 3 -> {
                // This target takes the flags first and the view state last, unlike every other
                // branch.
                DisplayBrightnessScreenKt.DisplayBrightnessScreen(AppUtils2.updateChangedFlags(changedFlags | 1), (BrightnessCallbacks) first, (androidx.compose.runtime.Composer) a, (DisplayBrightness.ViewState) second);
            }
            case 4 -> {
                EnergyManagementScreenKt.EnergyManagementScreen((EnergyManagement.ViewState) first, (EnergyManagement.EnergyManagementCallbacks) second, (androidx.compose.runtime.Composer) a, AppUtils2.updateChangedFlags(changedFlags | 1));
            }
            case 5 -> {
                // Unlike the screen branches, this one takes a Modifier from the first slot and a
                // ComposableLambdaImpl from the second.
                ScaffoldWrapper.show((androidx.compose.ui.Modifier) first, (ComposableLambdaImpl) second, (androidx.compose.runtime.Composer) a, AppUtils2.updateChangedFlags(changedFlags | 1));
            }
            case 6 -> {
                PowerLimitationConnectionScreenKt.PowerLimitationScreen((PowerLimitationConnection.ViewState) first, (PowerLimitationConnection.Listener) second, (androidx.compose.runtime.Composer) a, AppUtils2.updateChangedFlags(changedFlags | 1));
            }
            case 7 -> {
                PowerLimitationDetailsScreenKt.PowerLimitationContent((PowerLimitationDetails.ViewState) first, (PowerLimitationDetails.Listener) second, (androidx.compose.runtime.Composer) a, AppUtils2.updateChangedFlags(changedFlags | 1));
            }
            case 8 -> {
                // For objects built by the three-argument constructor, both casts match the types
                // that constructor accepts, so this branch cannot fail on them. A four-argument
                // instance given kind 8 can still fail here.
                ComposableContainer.Content((Function2) first, (ComposableLambdaImpl) second, (androidx.compose.runtime.Composer) a, AppUtils2.updateChangedFlags(changedFlags | 1));
            }
            case 9 -> {
                SoftwareUpdateNoticeScreenKt.SoftwareUpdateNoticeScreen((SoftwareUpdateNotice.ViewState) first, (SoftwareUpdateNoticeView) second, (androidx.compose.runtime.Composer) a, AppUtils2.updateChangedFlags(changedFlags | 1));
            }
            case 10 -> {
                TariffBasePriceSelectionScreenKt.TariffBasePriceSelectionScreen(
                        (TariffBasePriceSelection.ViewState) first,
                        (TariffBasePriceSelection.TariffBasePriceSelectionActions) second,
                        (androidx.compose.runtime.Composer) a,
                        AppUtils2.updateChangedFlags(changedFlags | 1));
            }
            case 11 -> {
                TariffsDiscountSelectionScreenKt.TariffsDiscountSelectionScreen((TariffsDiscountSelection.ViewState) first, (TariffsDiscountSelection.Listener) second, (androidx.compose.runtime.Composer) a, AppUtils2.updateChangedFlags(changedFlags | 1));
            }
            // Also reached for negative kinds or kinds above 11, not only 12.
            default -> {
                // This branch casts like the other screen branches, so a kind outside 0 to 11
                // whose slots hold other types throws a ClassCastException here instead of doing
                // nothing.
                TariffsTypeSelectorScreenKt.TariffsTypeSelectorScreen((TariffsTypeSelector.ViewState) first, (TypeSelectorCallbacks) second, (androidx.compose.runtime.Composer) a, AppUtils2.updateChangedFlags(changedFlags | 1));
            }
        }

        // Returns Unit for every kind; the composable's own result is not passed on.
        return Unit.INSTANCE;
    }
}
