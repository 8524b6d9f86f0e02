/*
 * Renders one of five settings screen contents. Each call passes the captured view state, the
 * callback, the composer and the stored changed flags. The variant picks the screen, and each
 * branch casts the view state and callback to that screen's own types. The invoke's second
 * argument is never read, so the flags recorded at construction are reused on every call, and the
 * result is always Unit.INSTANCE.
 */
package unnamed;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.VCSChargingTimeWindow;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.VCSChargingTimeWindowScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooser;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooserScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.GeneralInformation;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.GeneralInformationScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection.TariffDynamicProviderSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection.TariffDynamicProviderSelectionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenContentLambda implements Function2 {
    /**
     * These stored flags are used instead of invoke's second argument. For example, a stored 6
     * becomes 7 before updateChangedFlags, and a stored 7 stays 7.
     */
    public final int $$changed;
    /**
     * Its type is broad. Each branch casts it to a screen-specific callback type, so a variant
     * paired with the wrong callback throws ClassCastException.
     */
    public final ScreenCallback $callback;
    /**
     * Cast per branch like the callback, so it must match the screen the variant selects.
     */
    public final ViewState $viewState;
    /**
     * 0 is general information, 1 is the software-updates agreement, 2 is dynamic tariff provider
     * selection, and 3 is the charging time window. Any other value shows the automatic mode
     * levels chooser.
     */
    public final int variant;

    /**
     * The parameters come in a different order from the fields: view state, callback, changed
     * flags, then variant.
     */
    public SettingsScreenContentLambda(ViewState viewState, ScreenCallback callback, int changed, int variant) {
        this.variant = variant;
        this.$viewState = viewState;
        this.$callback = callback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // Bit 0 is set on the stored flags before they go through
                // updateChangedFlags, the same way in every branch.
                GeneralInformationScreenKt.GeneralInformationContent((GeneralInformation.ViewState) this.$viewState, (GeneralInformation.Callbacks) this.$callback, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                // The callback must be a SoftwareUpdatesAgreementView.
                SoftwareUpdatesAgreementScreenKt.SoftwareUpdatesAgreementScreen((SoftwareUpdatesAgreement.ViewState) this.$viewState, (SoftwareUpdatesAgreementView) this.$callback, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                // The callback must implement TariffDynamicProviderSelectionCallbacks.
                TariffDynamicProviderSelectionScreenKt.TariffDynamicProviderSelectionScreen((TariffDynamicProviderSelection.ViewState) this.$viewState, (TariffDynamicProviderSelectionCallbacks) this.$callback, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                // The callback here is the screen's ViewEvents type, not a Callbacks type.
                VCSChargingTimeWindowScreenKt.VCSChargingTimeWindowContent((VCSChargingTimeWindow.ViewState) this.$viewState, (VCSChargingTimeWindow.ViewEvents) this.$callback, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // Reached for every variant above 3 or below 0.
                VentilationAutomaticModeLevelsChooserScreenKt.ChooserContainer((VentilationAutomaticModeLevelsChooser.ViewState) this.$viewState, (AutomaticModeCallbacks) this.$callback, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
