/*
 * One Function2 class serves fifteen different composable calls, and switchId picks which one
 * runs. Each instance holds up to three captured objects and the changed-bit mask it was built
 * with. When invoked with a Composer, invoke casts the captured objects to the types the chosen
 * case needs. It then calls that screen or component with the same Composer. The constructor used
 * decides which field holds which object, so a case's casts succeed only when the instance was
 * built with the matching constructor and arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformationScreenKt;
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentation;
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentationScreenKt;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation.VitotrolSoftwareUpdatePreparation;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation.VitotrolSoftwareUpdatePreparationFragment;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsCallbacks;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPassword;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPasswordComposables;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorList;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorListFragment;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection.OverloadProtection;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialSettings;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialSettingsScreenDelegate;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEdit;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEditFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitRoomInfluence;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitSettingsComposables;
import com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint.AccessPointScreens;
import com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint.FirmwareAccessPoint;
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoing;
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda5 implements Function2 {
    /**
     * First captured object. Most cases cast it to the composable's leading argument. Cases 1, 6,
     * 7, 8, 9, 11 and default instead cast it to the receiver whose method is called.
     */
    public final Object captured1;
    /**
     * Second captured object. For cases 3 and 10 it holds the content lambda, which the second
     * constructor fills from its thirdParty argument.
     */
    public final Object captured2;
    /**
     * Third captured object. Cases 0, 2, 3, 4, 5, 10 and 12 cast it to Modifier, and the other
     * cases cast it to a callback, actions or content type.
     */
    public final Object captured3;
    /**
     * Changed-bit mask captured with the call. invoke sets its lowest bit before passing it on:
     * for example, 6 becomes 7 and 7 stays 7.
     */
    public final int changedBits;
    /**
     * Selects the case in invoke. The values 0 to 13 each pick a specific call, and any other
     * value, negative values included, falls to the default case.
     */
    public final int switchId;

    /**
     * Stores the captures in argument order, so captured2 and captured3 receive the second and
     * third arguments unchanged.
     */
    public ComposeScreenLambda5(Object captured1, Object captured2, Object captured3, int changedBits, int switchId) {
        this.switchId = switchId;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.changedBits = changedBits;
    }

    /**
     * Crosses the last two objects: the Modifier goes to captured3 and the Function2 goes to
     * captured2. Cases 3 and 10 read this layout. Case 3 further casts that Function2 to
     * ComposableLambdaImpl, so any other Function2 fails there with ClassCastException.
     */
    public ComposeScreenLambda5(Object captured1, androidx.compose.ui.Modifier modifier, Function2 thirdParty, int changedBits, int switchId) {
        this.switchId = switchId;
        this.captured1 = captured1;
        this.captured3 = modifier;
        this.captured2 = thirdParty;
        this.changedBits = changedBits;
    }

    /**
     * Always returns Unit.INSTANCE. Its only other effect is the composable call made in the chosen case.
     */
    @Override
    public Object invoke(Object composer, Object trackedBool) {
        // The fields are final, so these locals hold the same values as the fields for the whole
        // call.
        int bits1 = changedBits;
        Object capture3 = captured3;
        Object capture2 = captured2;
        Object capture1 = captured1;
        int switchValue = switchId;
        // In every case the casts run before the composable call, so a capture of the wrong type
        // throws ClassCastException and nothing is called.
        switch (switchValue) {
            case 0: {
                AccountEditPassword.ScreenState state = (AccountEditPassword.ScreenState) capture1;
                ProgressView3 progress = (ProgressView3) capture2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capture3;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                // getClass() throws NullPointerException when the second argument is null, so a
                // null second argument stops each case before its composable call; the returned
                // Class is discarded.
                trackedBool.getClass();
                // Passes bits1 | 1 through AppUtils2.interleaveBits as the final int argument.
                // Every case uses this same expression.
                AccountEditPasswordComposables.AccountEditPasswordScreen(state, progress, modifier, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Here capture1 is the receiver, capture2 the screen state and capture3 the
                // actions passed to ScreenContent.
                ActivateFullPotentialSettingsScreenDelegate delegate = (ActivateFullPotentialSettingsScreenDelegate) capture1;
                ActivateFullPotentialSettings.ScreenState state = (ActivateFullPotentialSettings.ScreenState) capture2;
                FullPotentialSettingsActions screen = (FullPotentialSettingsActions) capture3;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                ActivateFullPotentialSettingsScreenDelegate.Companion companion = ActivateFullPotentialSettingsScreenDelegate.companion;
                delegate.ScreenContent(state, screen, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                CircuitRoomInfluence.ScreenState state = (CircuitRoomInfluence.ScreenState) capture1;
                ItemListener listener = (ItemListener) capture2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capture3;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                CircuitSettingsComposables.SettingsScreen(state, listener, modifier, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // The call takes data, Modifier, then content, so capture3 is passed before
                // capture2, the reverse of their field order.
                RoundedContainerData roundData = (RoundedContainerData) capture1;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capture3;
                ComposableLambdaImpl content = (ComposableLambdaImpl) capture2;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                PrimaryButtonComponents.RoundedContainer(roundData, modifier, content, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                FirmwareAccessPoint.ScreenState state = (FirmwareAccessPoint.ScreenState) capture1;
                FirmwareAccessPoint.Actions actions = (FirmwareAccessPoint.Actions) capture2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capture3;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                AccessPointScreens.FirmwareAccessPointScreen(state, actions, modifier, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                FirmwareUpdateOngoing.ScreenState state = (FirmwareUpdateOngoing.ScreenState) capture1;
                FirmwareUpdateOngoing.Actions actions = (FirmwareUpdateOngoing.Actions) capture2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capture3;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                FirmwareUpdateOngoingScreenKt.FirmwareUpdateOngoingScreen(state, actions, modifier, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                // capture2 reaches composeContent as a plain Object with no cast, so no type is
                // checked for it here. capture3 must be a ComposableLambdaImpl.
                FlaggedProviderRegistry registry = (FlaggedProviderRegistry) capture1;
                ComposableLambdaImpl content = (ComposableLambdaImpl) capture3;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                registry.composeContent(capture2, content, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                // Cases 7, 9, 11 and default share one pattern: the fragment in capture1 renders
                // the view state from capture2 with the callbacks or listener from capture3.
                LeakageSensorListFragment fragment = (LeakageSensorListFragment) capture1;
                LeakageSensorList.ViewState viewState = (LeakageSensorList.ViewState) capture2;
                LeakageSensorList.ScreenCallbacks callbacks = (LeakageSensorList.ScreenCallbacks) capture3;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                LeakageSensorListFragment.Companion companion = LeakageSensorListFragment.companion;
                fragment.renderContent(viewState, callbacks, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                // The screen object in capture1 is the receiver, and it draws the view state with
                // the actions from capture3.
                OverloadProtectionScreen screen = (OverloadProtectionScreen) capture1;
                OverloadProtection.ViewState viewState = (OverloadProtection.ViewState) capture2;
                OverloadProtectionActions actions = (OverloadProtectionActions) capture3;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                screen.Content(viewState, actions, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                PackageDetailsFragment fragment = (PackageDetailsFragment) capture1;
                PackageDetails.ScreenState screenState = (PackageDetails.ScreenState) capture2;
                PackageDetailsCallbacks callbacks = (PackageDetailsCallbacks) capture3;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                fragment.renderScreen(screenState, callbacks, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Same layout as case 3, with content taken from capture2 and the Modifier from
                // capture3. Here the content only needs to be a Function2, not a
                // ComposableLambdaImpl.
                String text = (String) capture1;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capture3;
                Function2 content = (Function2) capture2;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                SectionComponents.TitledSection(text, modifier, content, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                PvPowerPrioritizationEditFragment fragment = (PvPowerPrioritizationEditFragment) capture1;
                PvPowerPrioritizationEdit.ViewState state = (PvPowerPrioritizationEdit.ViewState) capture2;
                PvPowerPrioritizationEdit.Listener listener = (PvPowerPrioritizationEdit.Listener) capture3;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                fragment.renderContent(state, listener, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                TechnicalDocumentation.ScreenState state = (TechnicalDocumentation.ScreenState) capture1;
                TechnicalDocumentation.TechnicalDocumentationActions actions = (TechnicalDocumentation.TechnicalDocumentationActions) capture2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capture3;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                TechnicalDocumentationScreenKt.TrackedTechnicalDocumentationScreen(state, actions, modifier, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                // The Integer cast lets capture1 be null at this point. capture3 is passed on as a
                // plain Function0 callback.
                Integer number = (Integer) capture1;
                VentilationDetailsInformation.ActiveUtilityData data = (VentilationDetailsInformation.ActiveUtilityData) capture2;
                Function0 callback = (Function0) capture3;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                VentilationDetailsInformationScreenKt.FlowIllustration(number, data, callback, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for switchId 14 and for any other value outside 0 to 13. An unexpected
                // id therefore ends in this case's fragment, state and listener casts.
                VitotrolSoftwareUpdatePreparationFragment fragment = (VitotrolSoftwareUpdatePreparationFragment) capture1;
                VitotrolSoftwareUpdatePreparation.ViewState state = (VitotrolSoftwareUpdatePreparation.ViewState) capture2;
                ConfirmDismissListener listener = (ConfirmDismissListener) capture3;
                androidx.compose.runtime.Composer composerInternal = (androidx.compose.runtime.Composer) composer;
                trackedBool.getClass();
                VitotrolSoftwareUpdatePreparationFragment.Companion companion = VitotrolSoftwareUpdatePreparationFragment.companion;
                fragment.renderScreen(state, listener, composerInternal, AppUtils2.interleaveBits(bits1 | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
