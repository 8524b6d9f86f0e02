/*
 * Lets the user view and change a device's date and time through the active installation's
 * gateway. loadActiveInstallation takes the first installation emission and passes its first model
 * to setGatewayModel. setGatewayModel looks up the converter for dateKey and keeps
 * viewState.selectedDateTime in step with the device. Every edit (current time, a picked time or a
 * picked date) rewrites viewState.selectedDateTime and then calls sendDateTime, which saves
 * through that same converter and reports the outcome to the view. pendingSubscription is the
 * shared converter; once consumeGatewayModel clears it, nothing more is sent.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.picker.time.TimePickerScreen
import com.zenbetor.vicare.screen.settings.subscreen.datetime.DeviceDateTimeScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.Time
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import unnamed.CompletableTransformers.applySchedulers
import io.reactivex.Completable as CompletableWrapper

class DeviceDateTimeSettingsPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: DateTimeView,
    val dateKey: String,
    val viewState: DeviceDateTimeScreen.ViewState,
    val settingsRepository: InstallationRepository,
    val navigator: NavigationManager,
) : GatewayModelPresenter<DateTimeView>(
    installationModelManager,
    connectionManager,
    view
), TimePickerPresenter {
    /**
     * Converter found for dateKey in setGatewayModel. It is null before a gateway arrives, when
     * the gateway has no converter for dateKey, and after consumeGatewayModel; in each of these
     * cases sendDateTime does nothing.
     */
    var pendingSubscription: TimeConverter? = null

    override fun getScreenId(): String = "device_date_and_time"

    override fun loadActiveInstallation() {
        // Only the first installation emission is used, so a later installation change does not
        // reload the gateway here.
        val gatewayModel = io.reactivex.internal.operators.maybe.MaybeMap(settingsRepository.observeInstallation().firstElement()) {
            it.firstModel()
        }
        // A stream that completes without emitting turns into this error, so it reaches
        // view.showError instead of leaving the screen empty.
        val single = MaybeSwitchIfEmptySingle(gatewayModel, singleError("There were no active installation"))
        val observer = SafeSingleObserver<GatewayModel>()
        observer.addSuccessConsumer { setGatewayModel(it) }
        observer.addErrorConsumer { view.showError(it) }
        single.subscribe(observer)
    }

    override fun saveState(): Parcelable = viewState

    override fun setGatewayModel(
        gatewayModel: GatewayModel
    ) {
        this.gateway = gatewayModel
        gatewayModel.dateTimeFeatures().let {
           with(it) {
               // The device observation is added only when a converter exists. Each device update
               // overwrites selectedDateTime, including an edit the user has not yet saved.
               pendingSubscription = converterFor(dateKey)
                   ?.also {
                       addSubscription(it.observe { dateTime ->
                           viewState.selectedDateTime = dateTime
                       }
                   )
               }
           }
        }
    }

    /**
     * Takes the phone's local clock at call time, not the device's, and saves it at once.
     */
    override fun useCurrentTime() = LocalDateTime.now().let {
        viewState.selectedDateTime = it
        sendDateTime()
    }

    override fun consumeGatewayModel(): GatewayModel {
        // Cleared before the gateway is handed back, so later edits are no longer sent to it.
        pendingSubscription = null
        return super.consumeGatewayModel()
    }

    override fun setTime(time: LocalTime) {
        // Keeps the date and replaces only the time, so 08:15 on some day plus a pick of 21:30
        // gives 21:30 on that same day. With no date-time loaded yet, the pick is dropped.
        viewState.selectedDateTime?.let {
            viewState.selectedDateTime = LocalDateTime.of(it.toLocalDate(), time)
            sendDateTime()
        }
    }

    /**
     * Keeps the time of day and replaces only the date. As in setTime, the pick is dropped until a
     * date-time is loaded.
     */
    override fun setDate(date: LocalDate) {
        viewState.selectedDateTime?.let {
            viewState.selectedDateTime = LocalDateTime.of(date, it.toLocalTime())
            sendDateTime()
        }
    }

    /**
     * Sends only when both a converter and a selected value exist. The save runs through
     * applySchedulers, and its disposable is passed to disposeOnStop. On success the view gets
     * showDateTimeSaved with the converter; on failure it gets showError.
     */
    fun sendDateTime() {
        pendingSubscription?.let { converter ->
            viewState.selectedDateTime?.let { dateTime ->
                val completable = CompletableWrapper.wrap(applySchedulers(converter.saveLocalTime(dateTime)))
                val observer = SafeCompletableObserver()
                observer.addDisposableConsumer(::disposeOnStop)
                observer.addCompleteAction { view.showDateTimeSaved(converter) }
                observer.addErrorConsumer { view.showError(it) }
                completable.subscribe(observer)
            }
        }
    }

    override fun openTimePicker() {
        viewState.selectedDateTime?.toLocalTime()?.let {
            // Seeds the picker with the selected hour and minute, and the result is posted under
            // DeviceDateTimeFragmentEndDateKey. With no selected value, nothing opens.
            TimePickerScreen.TimePickerRequestData(
                R.string.screen_set_time_title,
                R.string.common_save,
                IntConstraints(0, 1440, 1),
                "DeviceDateTimeFragmentEndDateKey",
                Time(it.hour, it.minute),
            )
        }?.let {
            with(navigator.activityProvider) {
                // Only MainActivity can host the fragment; when any other activity is current, a
                // navigation failure is logged instead.
                if(currentActivity is MainActivity)
                    (currentActivity as MainActivity).replaceFragment(
                        TimePickerFragment().apply {
                            orCreateArguments
                                .putParcelable(ArgumentDataKey, it)
                        },
                        "TimePickerFragment"
                    )
                else NavigationManager.logNavigationFailure()
            }
        }
    }

    override fun showDatePicker() {
        // Follows openTimePicker: nothing opens until a date-time is selected, and only MainActivity
        // can host the picker. The picker starts at the selected date and posts its result under
        // DatePickerFragment.DATE_PICKER_FRAGMENT_REQUEST_KEY.
        viewState.selectedDateTime?.let {
            // Converts through the phone's default time zone, so the picker starts on the same
            // wall-clock date that the user selected.
            Date.from(it.atZone(ZoneId.systemDefault()).toInstant())
        }?.let {
            with(navigator.activityProvider) {
                if(currentActivity is MainActivity)
                    (currentActivity as MainActivity).replaceFragment(
                        DatePickerFragment().apply {
                            orCreateArguments
                                .putSerializable(DatePickerFragment.KEY_INITIAL_DATE, it)
                        },
                        "DatePickerFragment"
                    )
                else NavigationManager.logNavigationFailure()
            }
        }
    }

    /**
     * The date picker's result arrives without its value (the screen drops the bundle; setDate takes
     * a picked date): nothing in this tree shows more.
     */
    override fun datePickerCallback() {
    }

    /**
     * The time picker's result arrives without its value (the screen drops the bundle; setTime takes
     * a picked time): nothing in this tree shows more.
     */
    override fun disableProgressCallback() {
    }

    private companion object {
        /**
         * Key under which openTimePicker stores the request data in the picker fragment's
         * arguments.
         */
        const val ArgumentDataKey = "TimePickerFragmentArgumentDataKey"
    }
}
