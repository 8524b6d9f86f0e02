/*
 * Runs one of thirteen small actions behind a single Function0. The constructor stores a case
 * index and two operands, and invoke() switches on that index and casts both operands to the types
 * the chosen case expects. Cases 0 to 11 each have a fixed action. Every other index, negative
 * ones included, reaches the default branch, which awaits a write acknowledge on a TCP connection.
 * Callers must pass operands whose runtime types match the case, or the casts throw
 * ClassCastException. Cases with nothing to return yield Unit.INSTANCE; the others return a built
 * fragment, a dialog, a rounded offset, a Disposable or the acknowledge result.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.brand.DeviceBrand;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDay;
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetFragment;
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetParams;
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetTrackingParams;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.DeviceSelectionNextStep;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationFragment;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPrioritizationDeviceItem;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment;
import com.zenbetor.vicommunication.ViConnection;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.rxkotlin.SubscribersKt;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import io.reactivex.internal.operators.completable.CompletableDefer;

public final class ActionRunner implements Function0 {

    /**
     * First operand, whose runtime type depends on caseIndex: a banner provider in case 0, a
     * WorkManagerImpl in case 3, a TCP connection in the default branch.
     */
    public final Object analysisAnalyticsManager;
    /**
     * Second operand, also cast per case, for example a plan, a UUID, a message string or a brand
     * that may be null.
     */
    public final Object analysisTrendPresenter;
    /**
     * Picks the branch in invoke(); values outside 0 to 11 fall through to the TCP default.
     */
    public final int caseIndex;

    public ActionRunner(int caseIndex, Object analysisAnalyticsManager, Object analysisTrendPresenter) {
        this.caseIndex = caseIndex;
        this.analysisAnalyticsManager = analysisAnalyticsManager;
        this.analysisTrendPresenter = analysisTrendPresenter;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object analysisTrendPresenter = this.analysisTrendPresenter;
        Object analysisAnalyticsManager = this.analysisAnalyticsManager;
        switch (caseIndex) {
            case 0:
                PromotionalBannerProvider2 promotionalBannerProvider2 = (PromotionalBannerProvider2) analysisAnalyticsManager;
                MonetizationPlan monetizationPlan = (MonetizationPlan) analysisTrendPresenter;
                // The tap event is tracked before the provider's scheduler opens the package
                // details for the given plan.
                AnalyticsTracker.trackEvent("analysis_top_freemium_banner_tapped");
                promotionalBannerProvider2.scheduler.openPackageDetails(monetizationPlan);
                return Unit.INSTANCE;
            case 1:
                ExceptionStateBottomSheetParams common = (ExceptionStateBottomSheetParams) analysisAnalyticsManager;
                ActionBottomSheetBase actionBottomSheetBase = (ActionBottomSheetBase) analysisTrendPresenter;
                int none = ActionBottomSheetBase.NONE;
                ExceptionStateBottomSheetFragment.Companion companion = ExceptionStateBottomSheetFragment.Companion;
                // The tracking parameters take the bottom sheet's action label and title, and both
                // parcelables go into the new fragment's arguments under "PARAMS" and
                // "TRACKING_PARAMS".
                ExceptionStateBottomSheetTrackingParams exceptionStateBottomSheetTrackingParams = new ExceptionStateBottomSheetTrackingParams(actionBottomSheetBase.getActionLabel(), actionBottomSheetBase.getTitle());
                companion.getClass();
                BaseBottomSheetFragment2 baseBottomSheetFragment2 = new ExceptionStateBottomSheetFragment();
                baseBottomSheetFragment2.getArgumentsOrCreate().putParcelable("PARAMS", common);
                baseBottomSheetFragment2.getArgumentsOrCreate().putParcelable("TRACKING_PARAMS", exceptionStateBottomSheetTrackingParams);
                return baseBottomSheetFragment2;
            case 2:
                BrandSelectionCallback brandSelectionCallback = (BrandSelectionCallback) analysisAnalyticsManager;
                DeviceBrand deviceBrand = (DeviceBrand) analysisTrendPresenter;
                Unit result;
                // A null brand never reaches the callback; Failures.throwIllegalState is called
                // instead, and the null result is returned only if that call returns.
                if (deviceBrand != null) {
                    brandSelectionCallback.onBrandSelected(deviceBrand);
                    result = Unit.INSTANCE;
                } else {
                    Failures.throwIllegalState("Required value was null.");
                    result = null;
                }
                return result;
            case 3:
                androidx.work.impl.WorkManagerImpl workManager = (androidx.work.impl.WorkManagerImpl) analysisAnalyticsManager;
                UUID uuid = (UUID) analysisTrendPresenter;
                RoomDatabase roomDatabase = workManager.getWorkDatabase();
                roomDatabase.getClass();
                // TaskRunner variant 0 runs with the manager and work id inside one Room
                // transaction, so its database changes commit or roll back together. The
                // schedulers are invoked only after that transaction finishes.
                roomDatabase.runInTransaction(new TaskRunner(0, workManager, uuid));
                androidx.work.impl.Schedulers.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
                return Unit.INSTANCE;
            case 4:
                // The supplier in the second operand is invoked on every call. The node it returns
                // is mapped through transformPosition and rounded into a packed offset, which is
                // wrapped in RoundedOffset.
                long rounded = OffsetMath.round(((PositionTransformer) analysisAnalyticsManager).transformPosition((LayoutNode2) ((Function0) analysisTrendPresenter).invoke()));
                return new RoundedOffset(rounded);
            // Navigates with the next step fixed to saving the geofencing settings and going to
            // the congratulations screen, using the fragment's default nav options.
            case 5:
                ((NavigationController) analysisAnalyticsManager).navigate(new ActionPumpsListArgs(DeviceSelectionNextStep.SaveGeofencingSettingsAndGoToCongratulationsScreen), ((IncludedGatewayDevicesConfigurationFragment) analysisTrendPresenter).getDefaultNavOptions());
                return Unit.INSTANCE;
            case 6:
                OtherRoomsSettingsFragment otherRoomsSettingsFragment = (OtherRoomsSettingsFragment) analysisAnalyticsManager;
                OtherRoomItem otherRoomItem = (OtherRoomItem) analysisTrendPresenter;
                int otherRoomsNone = OtherRoomsSettingsFragment.NONE;
                Object alertCompanion = AlertDialogFragment.Companion;
                // The dialog title inserts the room's name into the disable-dialog title resource;
                // the message, OK and Cancel texts come from the fragment's own strings.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(FragmentUtils.getStringSafely(otherRoomsSettingsFragment, R.string.screen_settings_rooms_other_rooms_disable_dialog_title, otherRoomItem.roomName), otherRoomsSettingsFragment.getString(R.string.screen_settings_rooms_other_rooms_disable_dialog_message), otherRoomsSettingsFragment.getString(R.string.common_ButtonTitleOK), otherRoomsSettingsFragment.getString(R.string.common_CancelButtonTitle), null, null, 496));
            case 7:
                Function0 function0 = (Function0) analysisAnalyticsManager;
                MutableValue mutableValue = (MutableValue) analysisTrendPresenter;
                // The flag is cleared before the callback runs, so the callback already observes
                // false.
                mutableValue.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 8:
                com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel packageDetailsViewModel = (com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel) analysisAnalyticsManager;
                String str = (String) analysisTrendPresenter;
                MonetizationManager monetizationManager = packageDetailsViewModel.monetizationManager;
                MonetizationPlan monetizationPlan2 = packageDetailsViewModel.plan;
                // These getClass calls act as null checks, so a null manager, string or plan
                // throws NullPointerException before anything is subscribed.
                monetizationManager.getClass();
                str.getClass();
                monetizationPlan2.getClass();
                // The follow-up from SwitchCallable variant 3 sits in a CompletableDefer, so it is
                // created only after the repository subscription completes. Errors go to
                // ActionDispatcher4 variant 22 and completion to ZeroArgDispatcher variant 20. The
                // caller receives the Disposable.
                return SubscribersKt.subscribeBy(monetizationManager.repository.subscribe(monetizationPlan2, str).andThen(new CompletableDefer(new SwitchCallable(monetizationManager, 3))), new ActionDispatcher4(packageDetailsViewModel, 22), new ZeroArgDispatcher(packageDetailsViewModel, 20));
            case 9:
                Function1 function1 = (Function1) analysisAnalyticsManager;
                PvPrioritizationDeviceItem pvPrioritizationDeviceItem = (PvPrioritizationDeviceItem) analysisTrendPresenter;
                // The callback is optional; without one the tap does nothing, but Unit is still
                // returned.
                if (function1 != null) {
                    function1.invoke(pvPrioritizationDeviceItem.getDeviceId());
                }
                return Unit.INSTANCE;
            case 10:
                KProperty<Object>[] properties = TariffSummaryFragment.$$delegatedProperties;
                Object tariffAlertCompanion = AlertDialogFragment.Companion;
                // The dialog uses the passed string as its message under an invalid-date title,
                // with only an OK button.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(((TariffSummaryFragment) analysisAnalyticsManager).getResources().getString(R.string.common_invalid_date), (String) analysisTrendPresenter, ((TariffSummaryFragment) analysisAnalyticsManager).getString(R.string.common_ButtonTitleOK), null, null, null, 504));
            // Forwards the schedule day phase unchanged to the callback.
            case 11:
                ((Function1) analysisAnalyticsManager).invoke((AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase) analysisTrendPresenter);
                return Unit.INSTANCE;
            default:
                // Reached by any index other than 0 to 11; returns whatever awaitWriteAcknowledge
                // yields for this connection and protocol.
                ViConnection.TcpSocketConnection tcpSocketConnection = (ViConnection.TcpSocketConnection) analysisAnalyticsManager;
                Protocols protocols = (Protocols) analysisTrendPresenter;
                return ViConnection.awaitWriteAcknowledge(tcpSocketConnection, protocols);
        }
    }
}
