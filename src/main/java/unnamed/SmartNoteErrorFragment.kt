/*
 * Shows a device error on a smart-note detail screen. injectDependencies reads the DeviceError
 * argument and builds the presenter. bindContent sets the alert icon and a "see more details"
 * button that refreshes the presenter, so injection must come first. showState turns the error
 * code into a styled title followed by two fixed description paragraphs.
 */
package unnamed

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError

class SmartNoteErrorFragment : BaseSmartNoteDetailsFragment<DeviceErrorPresenter>(), StatusView {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = getAppComponent()
        // requireNotNull throws IllegalArgumentException when the argument stored under
        // DEVICE_ERROR_PARCEL is absent.
        val device = requireNotNull(requireArgs().getParcelable<DeviceError?>(DEVICE_ERROR_PARCEL))
        val navigationManager = component.getNavigationManager()
        Preconditions5.checkNotNull(navigationManager)
        presenter = DeviceErrorPresenter(this, device, navigationManager)
    }

    override fun bindContent(binding: SmartNoteBinding) {
        setListAdapter(this)
        showIcon(R.drawable.ic_notifications_alert)
        // The bottom button, highlighted in the primary colours.
        showDialog(
            getString(R.string.common_see_more_details),
            true,
            true,
            null,
        ) { presenter.refresh() }
    }

    /**
     * The presenter's message is the error's content; it goes to the main title.
     */
    override fun showMessage(str: String) = showMessage(str as CharSequence)

    override fun showState(state: StringParcelWriter) {
        val context = requireContext()
        val errorCode = state.value

        with(SpannableStringBuilder()) {
            // The builder is empty, so start is 0 and the spans cover only the fault line; for a
            // 12-character fault line both spans run from 0 to 12.
            val start = length
            val associatedStyles = arrayOf<Any>(
                TextAppearanceSpan(context, R.style.HeadingH5),
                ForegroundColorSpan(
                    TypedValue().also {
                        // With resolveRefs set to true, data holds the resolved value of the theme
                        // attribute, which is used here as the colour.
                        context.theme.resolveAttribute(R.attr.colorDeviceErrorInformationForServiceHeading, it, true)
                    }.data,
                ),
            )

            append(context.getString(R.string.screen_warning_boilerError_Fault, errorCode))
            // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended at the span's end outside the span, so
            // the paragraphs that follow stay unstyled.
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
