/*
 * Fragment with a stepping time picker configured from the TimePickerRequestData in its arguments.
 * injectDependencies builds the presenter with a view state that is either restored or seeded from
 * the requested time. bindViews wires the toolbar, save button and picker to that presenter.
 * onDeviceTimeSet posts the chosen time back as a fragment result under the request key.
 */
package unnamed

import androidx.core.os.bundleOf
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenbetor.vicare.screen.picker.time.TimePickerScreen.TimePickerRequestData
import com.zenbetor.vicare.screen.picker.time.TimePickerScreen.ViewState
import com.zenbetor.viconnect.logic.installation.value.Time
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class TimePickerFragment : BaseFragment2<TimeSettingView, TimePickerBinding>(), TimeSelectionListener {

    override val shouldAnimate = true

    override fun onTimeChanged(time: Time) {
        binding.steppingTimePicker.time = time
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        // The request key may be null, which is why createNullable is used below.
        val dataKey =  requestData?.requestKey
        // A saved state takes precedence over the request data; with neither, the selection starts
        // at Time.ZERO.
        val viewState = savedInstanceState?.let { restoreViewState(it) as ViewState? }
            ?: ViewState(selectedTime = requestData?.selectedTime ?: Time.ZERO)
        // DoubleCheck caches the first instance, so get always returns the same presenter.
        val presenterProvider = DoubleCheck.provider(
            PresenterProvider(
                ComponentProvider7(component, 15),
                InstanceFactory.create(viewState),
                InstanceFactory.create(this),
                InstanceFactory.createNullable(dataKey),
                2
            )
        )
        presenter = presenterProvider.get() as TimeSettingView
    }

    override fun bindViews(viewBinding: TimePickerBinding, savedInstanceState: Bundle?) {
        // Without request data, nothing is bound and the toolbar, button and picker stay
        // unconfigured.
        val requestData = requestData ?: return
        val constraints = requestData.constraints

        binding.toolbar.setTitle(requestData.title)
        binding.toolbar.setUp(this)
        binding.buttonSave.apply {
            text = getString(requestData.confirmButtonTitle)
            setOnClickListener { presenter.onSaveClick() }
        }

        binding.steppingTimePicker.apply {
            inclusiveRange = true
            hourStepping = 1
            // Minutes advance by the constraint's stepping and hours by one, with the range
            // bounded by the constraint's min and max minute values.
            minuteStepping = constraints.stepping
            topTimeConstraint = Time.Factory.fromMinutes(constraints.max)
            bottomTimeConstraint = Time.Factory.fromMinutes(constraints.min)
            midnightAs24HourIn12HTime = false
            useTwentyFiveHoursTime = false
            setOnTimeChangeListener { presenter.onTimeChanged(it) }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TimePickerBinding {
        return TimePickerBinding.inflate(inflater, container, false)
    }

    /**
     * The Time is stored in the bundle under RESULT_TIME_KEY on the activity's fragment manager,
     * so a listener registered there for requestKey receives it.
     */
    override fun onDeviceTimeSet(requestKey: String, time: Time) {
        requireActivity().supportFragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_TIME_KEY to time))
    }

    /**
     * Read from the arguments on every access; null when DATA_KEY is absent or holds a different
     * Parcelable type.
     */
    val requestData: TimePickerRequestData?
        get() {
            val data = getOrCreateArguments().getParcelable<Parcelable>(DATA_KEY)
            return if (data is TimePickerRequestData) {
                data
            } else {
                null
            }
        }

    companion object {
        private const val DATA_KEY = "TimePickerFragmentArgumentDataKey"
        private const val RESULT_TIME_KEY = "TimePickerFragmentResultSelectedTimeKey"
    }
}
