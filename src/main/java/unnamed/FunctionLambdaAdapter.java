/*
 * Bundles many small no-argument callbacks into one Function0 class. The kind set at construction
 * picks a branch in invoke, which casts the captured target to that branch's type. Some branches
 * build and return something: alert dialog fragments, a bottom sheet, a view binding, a required
 * parcelable argument, a number or a string. Others perform an action and return Unit. Every
 * dialog branch follows the same pattern: it resolves labels from the fragment's resources and
 * passes them to AlertDialogFragment.newInstance.
 */
package unnamed;

import androidx.core.os.BundleKt;

import android.content.res.Resources;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.ui.node.LayoutNode;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.AdvancedReportsRangeBottomSheetFragment;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.AdvancedReportsRangeBottomSheetParams;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsFragment;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorFragment;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryFragment;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory;
import com.zenbetor.vicare.screen.commissioning.device.impl.GatewayQRCodeScannerFragment;
import com.zenbetor.vicare.screen.commissioning.device.impl.QRCodeErrorFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.E3EnableAccessPointFragment;
import com.zenbetor.vicare.screen.dashboard.DashboardScreen;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness.DisplayBrightness;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.HeatingDeviceScreen;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarningPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedFragment;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEdit;
import com.zenbetor.vicare.util.systemui.theme.AppThemeManager;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import okhttp3.internal.http2.ErrorCode;
import androidx.viewbinding.ViewBindings;

public final class FunctionLambdaAdapter implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch of invoke; 0–28 are explicit and every other value, larger or negative,
     * goes to the default branch.
     */
    public final int kind;
    /**
     * Captured object, cast in each branch to the type that branch expects; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public FunctionLambdaAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                WebPageScreen webPageScreen = (WebPageScreen) obj;
                AlertDialogConfig dialogConfig = AlertDialogFragment.DEFAULT_CONFIG;
                String title = webPageScreen.getString(R.string.common_internet_connection_error);
                String positive = webPageScreen.getString(R.string.common_retry);
                String negative = webPageScreen.getString(R.string.common_close);
                // No message is given, so the dialog carries only the connection-error title with
                // retry and close buttons.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(title, null, positive, negative, null, null, 498));
            }
            case 1: {
                AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) obj;
                // start is the result of e().e(...) for the value held in g; the far end is the
                // same mapping applied to the value held in i.
                float start = anchoredDraggableState.e().e(((bhc) anchoredDraggableState.g).getValue());
                float distance = anchoredDraggableState.e().e(anchoredDraggableState.i.getValue()) - start;
                float abs = Math.abs(distance);
                // Progress between the two anchors, clamped to [0, 1]
                if (Float.isNaN(abs) || abs <= 1.0E-6f) {
                    // A zero, near-zero or NaN span cannot be divided by, so progress is reported
                    // as complete.
                    return Float.valueOf(1.0f);
                }
                // Example: start 0, far end 200 and current g() 50 give 0.25. A g() of -10 gives
                // -0.05, which the next check turns into 0.
                float fraction = (anchoredDraggableState.g() - start) / distance;
                // Values within 1e-6 of either end snap to exactly 0 or 1.
                if (fraction < 1.0E-6f) {
                    return Float.valueOf(0.0f);
                }
                if (fraction > 0.999999f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(fraction);
            }
            case 2: {
                // Returns whatever configuration the manager's settings hold under the
                // "appThemeSettings" key.
                return ((AppThemeManager) obj).getSettings().getConfiguration("appThemeSettings");
            }
            case 3: {
                Object[] array = ((Object[]) obj);
                // Wraps the captured array in a new xh0 on every call.
                return new xh0<>(array);
            }
            case 4: {
                jm2 node = (jm2) obj;
                LayoutNode layoutNode = j83.f(node);
                // Only a node whose Q flag is false is passed on to the object obtained from
                // tf8.a.
                if (!layoutNode.Q) {
                    tf8.a(layoutNode).m(layoutNode);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                DashboardFragment.Companion companion = DashboardFragment.Companion;
                DashboardPresenter dashboardPresenter = (DashboardPresenter) dashboardFragment.getPresenter();
                // The presenter's viewState is replaced by a copy first. Then the demo-scenario
                // state is emitted with its first component set to false and its second kept from
                // the current state.
                dashboardPresenter.viewState = DashboardScreen.ViewState.copy$default(dashboardPresenter.viewState, null, false, 3);
                dashboardPresenter.stateProcessor.onNext(((DemoScenarioViewState) dashboardPresenter.currentState()).copy(false, ((DemoScenarioViewState) dashboardPresenter.currentState()).component2()));
                return Unit.INSTANCE;
            }
            case 6: {
                DhwDetailsFragment dhwDetailsFragment = (DhwDetailsFragment) obj;
                int initialIndex = DhwDetailsFragment.INITIAL_INDEX;
                AlertDialogConfig dialogConfig = AlertDialogFragment.DEFAULT_CONFIG;
                String title = dhwDetailsFragment.getString(R.string.dialog_efficiency_electric_heater_title);
                String message = dhwDetailsFragment.getString(R.string.dialog_efficiency_electric_heater_message);
                String positive = dhwDetailsFragment.getString(R.string.common_yes);
                String negative = dhwDetailsFragment.getString(R.string.common_CancelButtonTitle);
                // Yes/cancel confirmation with both a title and a message, all labels taken from
                // this fragment's string resources.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(title, message, positive, negative, null, null, 496));
            }
            case 7: {
                DhwSavingCalculatorFragment dhwSavingCalculatorFragment = (DhwSavingCalculatorFragment) obj;
                int defaultValue = DhwSavingCalculatorFragment.DEFAULT_VALUE;
                AlertDialogConfig dialogConfig = AlertDialogFragment.DEFAULT_CONFIG;
                String title = dhwSavingCalculatorFragment.getString(R.string.screen_errorView_defaultTitle);
                String message = dhwSavingCalculatorFragment.getString(R.string.common_generic_error);
                String positive = dhwSavingCalculatorFragment.getString(R.string.common_ok);
                // Error dialog with a single OK button; no negative label is set.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(title, message, positive, null, null, null, 504));
            }
            case 8: {
                DhwSettingsFragment dhwSettingsFragment = (DhwSettingsFragment) obj;
                int viewStateDefault = DhwSettingsFragment.VIEW_STATE_DEFAULT;
                // A new adapter bound to this fragment is created on every call.
                return new DhwSettingsAdapter(dhwSettingsFragment);
            }
            case 9: {
                IntConstraints constraints = ((DisplayBrightness.ViewState) obj).constraints;
                // Number of steps strictly between min and max
                return Integer.valueOf((constraints.getMax() - constraints.getMin()) / constraints.getStepping() - 1);
            }
            case 10: {
                E3EnableAccessPointFragment e3EnableAccessPointFragment = (E3EnableAccessPointFragment) obj;
                int defaultStep = E3EnableAccessPointFragment.defaultStep;
                ((ProgressView) e3EnableAccessPointFragment.getPresenter()).onPrimaryAction();
                return Unit.INSTANCE;
            }
            case 11: {
                EnterSerialNumberFragment enterSerialNumberFragment = (EnterSerialNumberFragment) obj;
                IntRange serialNumberLengthRange = EnterSerialNumberFragment.serialNumberLengthRange;
                AlertDialogConfig dialogConfig = AlertDialogFragment.DEFAULT_CONFIG;
                String title = enterSerialNumberFragment.getString(R.string.edit_serial_number_request_failed_title);
                String message = enterSerialNumberFragment.getString(R.string.edit_serial_number_request_failed_description);
                String positive = enterSerialNumberFragment.getString(R.string.common_ok);
                String negative = enterSerialNumberFragment.getString(R.string.common_retry);
                // Positive is OK and negative is retry, the reverse of kind 0, where retry is the
                // positive button.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(title, message, positive, negative, null, null, 496));
            }
            case 12: {
                return ((EnergyManagementDescriptions) obj).strings.getString(R.string.energy_management_heat_pump);
            }
            case 13: {
                // Each required child is looked up in turn, and missingId always holds the ID
                // being checked. The error therefore names the first child that is absent.
                View view = ((CardViewHolder) obj).itemView;
                int missingId = R.id.card;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card);
                if (materialCardView != null) {
                    missingId = R.id.icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                    if (imageView != null) {
                        missingId = R.id.imageEnd;
                        ImageView imageEnd = (ImageView) ViewBindings.findChildViewById(view, R.id.imageEnd);
                        if (imageEnd != null) {
                            missingId = R.id.info_container;
                            ConstraintLayout infoContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.info_container);
                            if (infoContainer != null) {
                                missingId = R.id.label;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label);
                                if (textView != null) {
                                    // The root view itself must be a ConstraintLayout for this
                                    // cast to succeed.
                                    return new CardItemBinding((ConstraintLayout) view, materialCardView, imageView, textView);
                                }
                            }
                        }
                    }
                }
                // Example: with card and icon present but imageEnd absent, the message ends with
                // the resource name of R.id.imageEnd.
                CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 14: {
                ((FuelLevelWarningPresenter) obj).navigator.navigateBack();
                return Unit.INSTANCE;
            }
            case 15: {
                GatewayQRCodeScannerFragment gatewayQRCodeScannerFragment = (GatewayQRCodeScannerFragment) obj;
                int defaultCode = GatewayQRCodeScannerFragment.defaultCode;
                AlertDialogConfig dialogConfig = AlertDialogFragment.DEFAULT_CONFIG;
                String message = gatewayQRCodeScannerFragment.getString(R.string.alert_commissioning_camera_busy);
                String positive = gatewayQRCodeScannerFragment.getString(android.R.string.ok);
                // No title, and the positive label is the platform's android.R.string.ok rather
                // than an app string.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(null, message, positive, null, null, null, 504));
            }
            case 16: {
                GeofencingReducedTempFragment geofencingReducedTempFragment = (GeofencingReducedTempFragment) obj;
                int defaultValue = GeofencingReducedTempFragment.DEFAULT_VALUE;
                ((RefreshListener) geofencingReducedTempFragment.getPresenter()).refresh();
                return Unit.INSTANCE;
            }
            case 17: {
                ((GeofencingSettingsPhoneAdvancedFragment) obj).requireActivity().finish();
                return Unit.INSTANCE;
            }
            case 18: {
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                HeatingDeviceSettingsFragment heatingDeviceSettingsFragment = (HeatingDeviceSettingsFragment) obj;
                int zeroValue = HeatingDeviceSettingsFragment.zeroValue;
                // Reads the "PARAMS" parcelable. A missing value raises IllegalStateException
                // through Failures.throwIllegalState, and a value of another type fails the cast.
                Parcelable parcelable = heatingDeviceSettingsFragment.getOrCreateArguments().getParcelable("PARAMS");
                HeatingDeviceScreen.Params params = null;
                if (parcelable == null) {
                    Failures.throwIllegalState("Required value was null.");
                } else {
                    params = (HeatingDeviceScreen.Params) parcelable;
                }
                return params;
            }
            case 20: {
                ((Function1) obj).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 21: {
                kk7 connection = (kk7) obj;
                try {
                    // An IOException here is not propagated: it goes to connection.a with
                    // PROTOCOL_ERROR as both error codes, and Unit is still returned.
                    connection.S.f(2, 0, false);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    connection.a(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                InstallationGeneralFragment installationGeneralFragment = (InstallationGeneralFragment) obj;
                int defaultValue = InstallationGeneralFragment.DEFAULT_VALUE;
                AlertDialogConfig dialogConfig = AlertDialogFragment.DEFAULT_CONFIG;
                Resources resources = installationGeneralFragment.getResources();
                // The company name from AppUtils.getCompanyName is supplied as the format argument
                // of the removal-error string.
                String message = FragmentUtils.getStringSafely(installationGeneralFragment, R.string.screen_components_remove_gateway_error_brand_any, AppUtils.getCompanyName(resources));
                String positive = installationGeneralFragment.getString(android.R.string.ok);
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(null, message, positive, null, null, null, 504));
            }
            case 23: {
                LegendFragment legendFragment = (LegendFragment) obj;
                LegendFragment.Companion companion = LegendFragment.Companion;
                // The result, "LegendFragmentExternalLinkClicked" set to true under request key
                // "LegendFragmentRequestKey", is set before dismiss runs.
                UiExtensions.setFragmentResult(BundleKt.bundleOf(new Pair<>("LegendFragmentExternalLinkClicked", Boolean.TRUE)), legendFragment, "LegendFragmentRequestKey");
                legendFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 24: {
                MonthlyPdfReportsFragment monthlyPdfReportsFragment = (MonthlyPdfReportsFragment) obj;
                MonthlyPdfReportsFragment.Companion companion = MonthlyPdfReportsFragment.Companion;
                AlertDialogConfig dialogConfig = AlertDialogFragment.DEFAULT_CONFIG;
                String message = monthlyPdfReportsFragment.getString(R.string.missing_external_app_error);
                String positive = monthlyPdfReportsFragment.getString(R.string.common_ButtonTitleOK);
                // Single-button dialog built from the missing_external_app_error string, with no
                // title.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(null, message, positive, null, null, null, 496));
            }
            case 25: {
                PeaceOfMindFragment peaceOfMindFragment = (PeaceOfMindFragment) obj;
                int noFlags = PeaceOfMindFragment.NO_FLAGS;
                // Same required-argument pattern as kind 19, here under the
                // "arg_peace_of_mind_data" key.
                Parcelable parcelable = peaceOfMindFragment.getOrCreateArguments().getParcelable("arg_peace_of_mind_data");
                PeaceOfMindData peaceOfMindData = null;
                if (parcelable == null) {
                    Failures.throwIllegalState("Required value was null.");
                } else {
                    peaceOfMindData = (PeaceOfMindData) parcelable;
                }
                return peaceOfMindData;
            }
            case 26: {
                ((PvPowerPrioritizationEdit.Listener) obj).onConfirm();
                return Unit.INSTANCE;
            }
            case 27: {
                QRCodeErrorFragment qrCodeErrorFragment = (QRCodeErrorFragment) obj;
                int defaultValue = QRCodeErrorFragment.DEFAULT_VALUE;
                ((LifecycleListener) qrCodeErrorFragment.getPresenter()).onStop();
                return Unit.INSTANCE;
            }
            case 28:
                ((RecommendationSourceFactory) obj).scheduler.y0(null);
                return Unit.INSTANCE;
            default: {
                List list = (List) obj;
                SavingsOverviewHistoryFragment.FragmentFactory fragmentFactory = SavingsOverviewHistoryFragment.FACTORY;
                AdvancedReportsRangeBottomSheetFragment.Companion companion = AdvancedReportsRangeBottomSheetFragment.Companion;
                // The bottom sheet receives the captured list, the request key
                // "rangeDateRequestKey" and a set holding only PresetTimeRange.CurrentDay, with a
                // null first parameter.
                Set singletonSet = e4c.a(PresetTimeRange.CurrentDay);
                return AdvancedReportsRangeBottomSheetFragment.Companion.newInstance(new AdvancedReportsRangeBottomSheetParams(null, list, "rangeDateRequestKey", singletonSet));
            }
        }
    }
}
