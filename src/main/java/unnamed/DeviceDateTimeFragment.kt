/*
 * Hosts the screen for viewing and setting a device's date and time, and forwards every user
 * action to a presenter that is built during injection. The presenter comes from a factory fed
 * with app-component providers, this fragment as the view, the device id from the arguments and a
 * restored or empty view state. Date-picker and end-date fragment results are routed to presenter
 * callbacks, while the presenter pushes back through setDate, setTime and setCount. Injection must
 * have built the presenter before any click or fragment result arrives, because every handler
 * casts it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.screen.settings.subscreen.datetime.DeviceDateTimeScreen
import com.zenbetor.vicare.util.formatter.value.time.DateFormatPattern
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.viconnect.logic.installation.value.Time
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Provider
import dagger.internal.DoubleCheck
import androidx.fragment.app.setFragmentResultListener
import unnamed.TimePickerPresenter as DeviceDateTimeView
import androidx.viewbinding.ViewBinding as ScreenBinding
import unnamed.ScreenStateFactory as DeviceDateTimePresenterFactory
import unnamed.ConnectionManagerProvider as WriteRequestExecutorProvider
import unnamed.NavigationManagerProvider as ParameterRetrieverProvider
import unnamed.InstallationRepositoryProvider as ParameterAccessorProvider
import unnamed.ModelManagerProvider as SettingServiceProvider
import unnamed.DateFormats as Formatters

class DeviceDateTimeFragment : BindingFragment<ScreenBinding>(), DateTimeView {
	companion object {
		const val REQUEST_NONE = 0
	}

	override fun isSelectable(): Boolean {
		return true
	}

	override fun injectDependencies(savedInstanceState: Bundle?) {
		super.injectDependencies(savedInstanceState)

		val dataCapture = appComponent()
		// Restores the presenter state saved earlier when recreated, otherwise starts from a
		// ViewState holding null.
		val state = savedInstanceState?.run { getSavedState(this) as DeviceDateTimeScreen.ViewState? }
			?: DeviceDateTimeScreen.ViewState(null)

		val deviceId = getOrCreateArguments().getString("DeviceDateTimeFragment_deviceIdKey")
		// Without a device id the error is reported and no presenter is assigned here.
		if (deviceId != null) {
			// DoubleCheck memoizes the factory, and get() is called once, so this fragment holds a
			// single presenter instance.
			presenter = DoubleCheck.provider(
				DeviceDateTimePresenterFactory(
					SettingServiceProvider(dataCapture, 5),
					WriteRequestExecutorProvider(dataCapture, 6),
					InstanceFactory.of(this),
					InstanceFactory.of(deviceId),
					InstanceFactory.of(state),
					ParameterAccessorProvider(dataCapture, 6),
					ParameterRetrieverProvider(dataCapture, 4)
				)
			).get() as DeviceDateTimeView
		} else {
			ErrorReporter.e("Device id is required", null)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registering result listeners in onCreate keeps them in place before picker dialogs
		// deliver results, including after recreation.
		setFragmentResultListener("DatePickerFragmentRequestKey") { _, _ ->
			(presenter as DeviceDateTimeView).datePickerCallback()
		}
		setFragmentResultListener(
			"DeviceDateTimeFragmentEndDateKey"
		) { _, _ -> (presenter as DeviceDateTimeView).disableProgressCallback() }
	}

	override fun inflateBinding(
		inflater: LayoutInflater,
		view: View?,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): ScreenBinding {
		return FragmentDeviceDateTimeBinding.inflate(inflater, container, false)
	}

	override fun bindViews(
		binding: ScreenBinding,
		savedInstanceState: Bundle?
	) {
		val viewBinding = binding as FragmentDeviceDateTimeBinding
		ToolbarBindings.bindNavigationClick(viewBinding.toolbar, this)

		viewBinding.deviceDate.setOnClickListener {
			(presenter as DeviceDateTimeView).showDatePicker()
		}
		viewBinding.deviceTime.setOnClickListener {
			(presenter as DeviceDateTimeView).openTimePicker()
		}
		// Resets date and time to the current values through the presenter instead of opening a
		// picker.
		viewBinding.buttonUseCurrentDateTime.onClick { (presenter as DeviceDateTimeView).useCurrentTime()
		}
	}

	/**
	 * Shows the date in the full-year, short-month pattern as the date row's caption.
	 */
	override fun setDate(date: LocalDate) {
		(binding as FragmentDeviceDateTimeBinding).deviceDate
			.setCaption(Formatters.formatLocalDate(DateFormatPattern.FULL_YEAR_SHORT_MONTH_DATE, date))
	}

	override fun setTime(time: LocalTime) {
		(binding as FragmentDeviceDateTimeBinding).deviceTime
			.setCaption(Formatters.formatTime(Time.Factory.fromLocalTime(time)).text)
	}

	override fun setCount(iliRefreshFailCount: Int) {
		// The argument is passed to getString, so callers must pass a string resource id, not a
		// numeric count.
		InfoSnackbar.Builder.createWithText((binding as FragmentDeviceDateTimeBinding).rootLayout, getString(iliRefreshFailCount)).show()
	}
}
