/*
 * A no-argument function whose kind picks one of ten actions on its two stored objects, each cast
 * to the types that action needs. Some kinds return a built object: annotated text, a bottom
 * sheet, an alert dialog, a lazy grid item provider or a read acknowledgement. The others mostly
 * return Unit after a side effect such as a listener call, observer removal, network callback
 * cleanup or navigation. Any kind outside 0 to 8 runs the promotional banner navigation. A
 * non-null object of the wrong type for its kind makes invoke throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import android.net.ConnectivityManager;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.bottomsheet.DescriptionBottomSheetFragment;
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.E3ConnectionCheckFragment;
import com.zenbetor.vicare.screen.monetization.banners.datasources.VicarePlusPromotionalBannerDataSource;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitListItem;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelection;
import com.zenbetor.vicommunication.ViConnection;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayFeature;

public final class SwitchingFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchingFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Applies the text link scope's registered functions to its stored text. second is the
            // fallback, returned when the scope is null or ends with null text.
            case 0:
                TextLinkScope textLinkScope = (TextLinkScope) this.first;
                androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) this.second;
                if (textLinkScope != null) {
                    SnapshotStateList<Function1<TextHolder, Unit>> snapshotStateList = textLinkScope.c;
                    androidx.compose.ui.text.AnnotatedString annotated = textLinkScope.b_3;
                    if (!snapshotStateList.isEmpty()) {
                        // Each function in c gets the same TextHolder, so each sees the text the
                        // previous one left in current. With an empty list, the stored b_3 is kept
                        // as is.
                        TextHolder textHolder = new TextHolder(annotated);
                        // The size is read once, so functions added to the list during the loop
                        // are not run in this pass.
                        int size = snapshotStateList.size();
                        for (int i = 0; i < size; i++) {
                            snapshotStateList.get(i).invoke(textHolder);
                        }
                        annotated = textHolder.current;
                    }
                    // The result is written back into b_3, so the next invoke starts from the
                    // transformed text.
                    textLinkScope.b_3 = annotated;
                    if (annotated != null) {
                        text = annotated;
                    }
                }
                return text;
            case 1:
                String title = (String) this.first;
                String description = (String) this.second;
                BatteryDeviceFragment.Companion companion = BatteryDeviceFragment.Companion;
                int defaultValue = DescriptionBottomSheetFragment.DEFAULT_VALUE;
                // Builds the description bottom sheet from the title, a null second argument and
                // the description.
                return DescriptionBottomSheetFragment.Factory.newInstance(title, null, description);
            case 2:
                ((ItemListener) this.first).setBackground(((CircuitListItem) this.second).getId());
                return Unit.INSTANCE;
            case 3:
                Fragment e3ConnectionCheckFragment = (E3ConnectionCheckFragment) this.first;
                InstallationRegistrationError installationRegistrationError = (InstallationRegistrationError) this.second;
                int defaultId = E3ConnectionCheckFragment.defaultId;
                ErrorLog errorLog = AlertDialogFragment.ERROR_LOG;
                // The dialog message is the text of the error's message resource, and the button
                // reads the common OK label. The other params are null, and 504 is passed as it
                // stands.
                String string = e3ConnectionCheckFragment.getString(InstallationRegistrationError.getErrorMessageRes(installationRegistrationError));
                String string2 = e3ConnectionCheckFragment.getString(com.zenbetor.vicare.R.string.common_ButtonTitleOK);
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(null, string, string2, null, null, null, 504));
            case 4:
                State state = (State) this.first;
                LazyGridState lazyGridState = (LazyGridState) this.second;
                // Reads the current item source from the state and the grid's current index range
                // from lazyGridState.d.e. It builds g from the two, and the provider gets all
                // three.
                LazyItemProviderSource lazyItemProviderSource = (LazyItemProviderSource) state.getValue();
                IntRange value = (IntRange) ((IndexRangeState) lazyGridState.d.e).getValue();
                androidx.compose.foundation.lazy.layout.g indexMap = new androidx.compose.foundation.lazy.layout.g(value, lazyItemProviderSource);
                return new LazyGridItemProviderImpl(lazyGridState, lazyItemProviderSource, indexMap);
            case 5:
                ((Lifecycle) this.first).removeObserver((androidx.lifecycle.LifecycleObserver) this.second);
                return Unit.INSTANCE;
            case 6:
                BranchingFunction branchingFunction = (BranchingFunction) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                // Removal, the empty check and the teardown all run under one lock on d.b, so they
                // form one step relative to other code that holds that lock.
                synchronized (androidx.work.impl.constraints.d.b) {
                    Map callbacks = androidx.work.impl.constraints.d.c;
                    callbacks.remove(branchingFunction);
                    // The shared network callback is only unregistered once no listener is left
                    if (callbacks.isEmpty()) {
                        WorkLogger.get().debug(androidx.work.impl.constraints.e.a, "NetworkRequestConstraintController unregister shared callback");
                        // After d.a_4 is unregistered, the shared state is reset: d.f and d.d
                        // become null and d.e_3 becomes false.
                        connectivityManager.unregisterNetworkCallback(androidx.work.impl.constraints.d.a_4);
                        androidx.work.impl.constraints.d.f = null;
                        androidx.work.impl.constraints.d.d = null;
                        androidx.work.impl.constraints.d.e_3 = false;
                    }
                }
                return Unit.INSTANCE;
            case 7:
                ((TariffWorkingPriceSelection.Callbacks) this.first).onPriceTypeSelected(((TariffWorkingPriceSelection.WorkingPriceSelectionRow) this.second).workingPriceType);
                return Unit.INSTANCE;
            case 8:
                // Returns whatever awaitReadAcknowledge returns for this TCP connection and
                // protocols.
                return ViConnection.awaitReadAcknowledge((ViConnection.TcpSocketConnection) this.first, (Protocols) this.second);
            default:
                // The default covers every kind not listed above. If the feature is in the active
                // plan, the banner opens that feature's screen. Otherwise it opens the feature
                // details for the plan that offers it.
                VicarePlusPromotionalBannerDataSource.BannerArguments bannerArguments = (VicarePlusPromotionalBannerDataSource.BannerArguments) this.first;
                VicarePlusPromotionalBannerDataSource promotionalBannerDataSource = (VicarePlusPromotionalBannerDataSource) this.second;
                MonetizationFeatureNavigator monetizationFeatureNavigator = promotionalBannerDataSource.preferences;
                boolean availableInActivePlan = bannerArguments.isAvailableInActivePlan;
                MonetizationFeature monetizationFeature = bannerArguments.monetizationFeature;
                if (availableInActivePlan) {
                    // Switching on a null feature throws NullPointerException.
                    switch (monetizationFeature) {
                        case Geofencing:
                            monetizationFeatureNavigator.screen.openGeofencing();
                            break;
                        // HeatingCurveOptimiser and AutopilotSmartHeatingCurve both open the same
                        // heating curve DIY screen with null.
                        case HeatingCurveOptimiser:
                            monetizationFeatureNavigator.screen.openHeatingCurveDiy(null);
                            break;
                        case FamilyAndFriends:
                            monetizationFeatureNavigator.screen.openFamilyAndFriends();
                            break;
                        case AdvancedReports:
                            monetizationFeatureNavigator.openAdvancedReports();
                            break;
                        case IntelligentHeatControl:
                            monetizationFeatureNavigator.screen.openIntelligentHeatControl();
                            break;
                        case DHWSavingsCalculator:
                            monetizationFeatureNavigator.openDhwSavingsCalculator();
                            break;
                        case SrcWindowOpenDetection:
                            GatewayFeature gatewayFeature = null;
                            // The window-open screen gets the gateway's monovalentFeature, or null
                            // when there is no gateway model.
                            GatewayModel gatewayModel = promotionalBannerDataSource.installationModels.getGatewayModel();
                            if (gatewayModel != null) {
                                gatewayFeature = ((InstallationGatewayModel) gatewayModel).monovalentFeature;
                            }
                            monetizationFeatureNavigator.openWindowOpenDetection(gatewayFeature);
                            break;
                        case AutopilotSmartHeatingCurve:
                            monetizationFeatureNavigator.screen.openHeatingCurveDiy(null);
                            break;
                        default:
                            // Features without a screen here go to
                            // CompositeHelper.throwIllegalArgument with the feature after the
                            // message, and invoke then returns null instead of Unit.
                            CompositeHelper.throwIllegalArgument(monetizationFeature, "Unsupported monetization feature: ");
                            return null;
                    }
                } else if (availableInActivePlan) {
                    ErrorReporter.reportUnexpectedState();
                    return null;
                } else {
                    MonetizationPlan monetizationPlan = bannerArguments.monetizationPlan;
                    // Without a plan, the error is reported and null is returned, with no
                    // navigation.
                    if (monetizationPlan == null) {
                        ErrorReporter.reportError("Banner should not exist if there is no plan with the feature, so this must be non-null");
                        return null;
                    }
                    boolean isSupported = bannerArguments.isSupported;
                    MonetizationFeatureConfigurationState monetizationFeatureConfigurationState = bannerArguments.configurationState;
                    boolean isAnySubscriptionBought = bannerArguments.isAnySubscriptionBought;
                    boolean isAnyPurchaseAwaitingForAcknowledgement = bannerArguments.isAnyPurchaseAwaitingForAcknowledgement;
                    monetizationFeatureNavigator.getClass();
                    // The details screen receives the plan, the feature, the support flag, the
                    // configuration state and the two purchase flags unchanged.
                    monetizationFeatureNavigator.screen.openMonetizationFeatureDetails(new MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams(monetizationPlan, monetizationFeature, isSupported, monetizationFeatureConfigurationState, isAnySubscriptionBought, isAnyPurchaseAwaitingForAcknowledgement));
                }
                return Unit.INSTANCE;
        }
    }
}
