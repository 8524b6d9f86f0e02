/*
 * Click listener shared by many screens: the constructor keeps a target object and a kind, and
 * each click casts the target to the type that kind expects and forwards the tap. Most kinds take
 * a fragment extending PresenterFragment2, cast its presenter to the interface that screen's
 * presenter implements and call one method on it, such as onDismiss or onConfirmClicked. Other
 * kinds call a listener held by a list item or tile, invoke a stored action, or record an
 * analytics event first. Kinds 0 to 21 each have their own case, and every other value falls to
 * the Zigbee orientation branch.
 */
package unnamed;

import android.view.View;

import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType;
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastFragment;
import com.zenbetor.vicare.screen.info.noteaction.InfoNoteActionConfiguration;
import com.zenbetor.vicare.screen.onboarding.OnboardingScreen;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.AirConditioningDeviceFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed.GeofencingAssistantDeviceCompletedFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.error.notowner.GeofencingAssistantErrorNotOwnerFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryFragment;
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment;
import com.zenbetor.vicare.view.LegendView;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;

public final class ClickHandler12 implements View.OnClickListener {
    /**
     * Must be paired with a target of the matching type; a mismatch only shows up at click time as
     * a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickHandler12(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Presenter cases like this one need getPresenter to return an object implementing the
            // cast interface; the cast is not checked until the tap.
            case 0:
                PresenterFragment2 presenterFragment2 = (AirConditioningDeviceFragment) obj;
                AirConditioningDeviceFragment.Companion companion = AirConditioningDeviceFragment.companion;
                ((ViewCallbacks12) presenterFragment2.getPresenter()).onDismiss();
                break;
            case 1:
                // Passes the item's own feature to its toggle callback, so the callback always
                // receives the feature this row was bound with.
                BatteryFeatureItem.BatteryExecutableFeatureItem item = ((ExecutableFeatureItem) obj).item;
                item.onFeatureValueToggle.invoke(item.feature);
                break;
            case 2:
                PresenterFragment2 presenterFragment22 = (Co2TargetFragment) obj;
                int initialValue = Co2TargetFragment.initialValue;
                ((ScreenCallbacks13) presenterFragment22.getPresenter()).onDismiss();
                break;
            // The forecast screen reacts to the tap by having its presenter show the empty state.
            case 3:
                PresenterFragment2 presenterFragment23 = (ConsumptionForecastFragment) obj;
                int defaultArg = ConsumptionForecastFragment.DEFAULT_ARG;
                ((ForecastConfigView) presenterFragment23.getPresenter()).showEmptyState();
                break;
            // List rows forward the tap to their listener without passing the view or any item
            // data.
            case 4:
                ((ClickableActionItem) obj).listener.onItemClicked();
                break;
            // The geofencing completed screen reports the tap to its presenter through onError.
            case 5:
                PresenterFragment2 presenterFragment24 = (GeofencingAssistantDeviceCompletedFragment) obj;
                int initialState = GeofencingAssistantDeviceCompletedFragment.initialState;
                ((LoadListener) presenterFragment24.getPresenter()).onError();
                break;
            case 6:
                PresenterFragment2 presenterFragment25 = (GeofencingAssistantErrorNotOwnerFragment) obj;
                int requestCode = GeofencingAssistantErrorNotOwnerFragment.REQUEST_CODE;
                ((ProductsScreenCallbacks) presenterFragment25.getPresenter()).onDismiss();
                break;
            // Heating circuit and charging station screens both route the tap to their presenter's
            // onActionClicked.
            case 7:
                PresenterFragment2 presenterFragment26 = (HeatingCircuitFragment) obj;
                int defaultState = HeatingCircuitFragment.DEFAULT_STATE;
                ((HeatingDetailsPresenter) presenterFragment26.getPresenter()).onActionClicked();
                break;
            case 8:
                PresenterFragment2 presenterFragment27 = (HeatingProgramFragment) obj;
                int argDefault = HeatingProgramFragment.ARG_DEFAULT;
                ((Stoppable3) presenterFragment27.getPresenter()).stop();
                break;
            case 9:
                SmartNoteDetailsTile smartNoteDetailsTile = (SmartNoteDetailsTile) obj;
                // Builds the action configuration from the tile's title and note description, with
                // the note type always HemsLiteActive whatever note the tile shows.
                smartNoteDetailsTile.listener.openNoteAction(new InfoNoteActionConfiguration(smartNoteDetailsTile.getTitle6(), smartNoteDetailsTile.getNoteInfo().getDescription(), SmartNoteType.HemsLiteActive));
                break;
            case 10:
                PresenterFragment2 presenterFragment28 = (HolidayProgramFragment) obj;
                int holidayInitialState = HolidayProgramFragment.INITIAL_STATE;
                ((DatePickerView) presenterFragment28.getPresenter()).showDatePicker();
                break;
            case 11:
                LambdaDispatcher3 lambdaDispatcher3 = (LambdaDispatcher3) obj;
                int noValue = LegendView.NO_VALUE;
                lambdaDispatcher3.invoke();
                break;
            case 12:
                ((DispatchingAction) obj).invoke();
                break;
            case 13:
                SmartNoteViewModel feedbackSmartNoteViewModel = (FeedbackSmartNoteViewModel) obj;
                // The analytics event is recorded before the listener runs, so it is logged even
                // if onFeedbackClicked throws.
                AnalyticsTracker.trackEvent("smart_note_hysteresis_feedback_tap");
                feedbackSmartNoteViewModel.listener.onFeedbackClicked();
                break;
            case 14:
                // The room details screen confirms through its presenter cast as
                // DurationPresenter.
                PresenterFragment2 presenterFragment29 = (RoomDetailsFragment) obj;
                int unsetCode = RoomDetailsFragment.$stable;
                ((DurationPresenter) presenterFragment29.getPresenter()).onConfirmClicked();
                break;
            case 15:
                SceneSmartNoteItem sceneSmartNoteItem = (SceneSmartNoteItem) obj;
                SceneSettings sceneSettings = sceneSmartNoteItem.sceneValue;
                // A tile without scene settings ignores the tap; otherwise only the scene type,
                // not the whole settings object, reaches the listener.
                if (sceneSettings != null) {
                    sceneSmartNoteItem.listener.onSceneSelected(sceneSettings.sceneType);
                }
                break;
            case 16:
                PresenterFragment2 presenterFragment210 = (TariffVolumePriceSummaryFragment) obj;
                int defaultIndex = TariffVolumePriceSummaryFragment.defaultIndex;
                ((TariffSummaryView) presenterFragment210.getPresenter()).onContinueClicked();
                break;
            // Passes DENY_ALL_LINK to the target's b method.
            case 17:
                ((com.usercentrics.sdk.ui.firstLayer.b) obj).b(PredefinedUIHtmlLinkType.DENY_ALL_LINK);
                break;
            case 18:
                PresenterFragment2 presenterFragment211 = (VcsChargingModeFragment) obj;
                VcsChargingModeFragment.Companion companion2 = VcsChargingModeFragment.companion;
                ((LegendView3) presenterFragment211.getPresenter()).onCloseClicked();
                break;
            case 19:
                PresenterFragment2 presenterFragment212 = (ChargingStationDeviceFragment) obj;
                int chargingArgDefault = ChargingStationDeviceFragment.ARG_DEFAULT;
                ((ChargingStationDevicePresenter) presenterFragment212.getPresenter()).onActionClicked();
                break;
            case 20:
                PresenterFragment2 presenterFragment213 = (VentilationDeviceSettingsFragment) obj;
                int defaultValue26 = VentilationDeviceSettingsFragment.DEFAULT_VALUE26;
                ((VentilationSettingsPresenter) presenterFragment213.getPresenter()).onConfirmClicked();
                break;
            // Opens onboarding directly at the SavingsOverview screen, whichever link item was
            // tapped.
            case 21:
                ((OnboardingLinkItem) obj).listener.openOnboarding(OnboardingScreen.Type.SavingsOverview);
                break;
            // Catches every kind above 21 and any negative kind, so an unexpected kind paired with
            // another target throws ClassCastException here.
            default:
                PresenterFragment2 presenterFragment214 = (ZigbeeDisplayOrientationFragment) obj;
                int defaultValue19 = ZigbeeDisplayOrientationFragment.DEFAULT_VALUE19;
                ((ZigbeeOrientationPresenter) presenterFragment214.getPresenter()).onConfirmClicked();
                break;
        }
    }
}
