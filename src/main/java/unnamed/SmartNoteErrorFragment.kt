package unnamed

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class SmartNoteErrorFragment : BaseSmartNoteDetailsFragment<SmartNotePresenter>(), StatusView {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = getAppComponent()
        getAppComponent().dependencies().initialize()
        // requireNotNull throws IllegalArgumentException when the screen is opened without a
        // DeviceError under DEVICE_ERROR_PARCEL.
        val device = requireNotNull(requireArgs().getParcelable<DeviceError?>(DEVICE_ERROR_PARCEL))
        presenter = DoubleCheck.provider(
            SmartNoteErrorModule(InstanceFactory.create(this), InstanceFactory.create(device), AppComponentProvider(component, 15), 5),
        ).get()
    }

    override fun bindContent(binding: SmartNoteBinding) {
        setListAdapter(this)
        showIcon(R.drawable.ic_notifications_alert)
        showButton(
            getString(R.string.common_see_more_details),
            primary = true,
            onClicked = { presenter.onErrorDetailClicked() },
        )
    }

    override fun showState(state: StatusViewState) {
        val context = requireContext()
        val errorCode = state.text

        with(SpannableStringBuilder()) {
            // The builder is still empty here, so start is 0 and the styles cover only the
            // formatted fault line.
            val start = length
            val associatedStyles = arrayOf(
                TextAppearanceSpan(context, R.style.HeadingH5),
                ForegroundColorSpan(
                    TypedValue().also {
                        // With resolveRefs set to true, a reference is followed to its final
                        // value, and data is then used directly as the colour int.
                        context.theme.resolveAttribute(R.attr.colorDeviceErrorInformationForServiceHeading, it, true)
                    }.data,
                ),
            )

            append(context.getFormattedString(R.string.screen_warning_boilerError_Fault, errorCode))
            // SPAN_INCLUSIVE_EXCLUSIVE leaves the end exclusive, so text appended later, such as
            // the two descriptions below, stays unstyled.
            associatedStyles.forEach { span ->
                setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            append("\n\n")
            append(context.getString(R.string.screen_deviceError_upperDescription))
            append(" ")
            append(context.getString(R.string.zigbee_device_error_description))

            showTitle(this)
        }
    }

    companion object {
        private const val DEVICE_ERROR_PARCEL = "argSmartNote"
    }
}
