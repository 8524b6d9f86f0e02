/*
 * Shows the device-offline error as a smart-note detail screen. injectDependencies builds a
 * DeviceOfflinePresenter from the app component's navigator and this view. bindContent fills
 * message, icon and title, turns each <b>…</b> pair in the description string into a bold span
 * before passing it through TariffUtils.styleText, and adds a view-devices action only when the
 * arguments ask for it.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.MvpView

class ContractorErrorFragment : BaseSmartNoteDetailsFragment<DeviceOfflinePresenter>(), MvpView {

    override fun isSelectable(): Boolean = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = appComponent
        val navigator = appComponent.getNavigationManager()
        Preconditions5.checkNotNull(navigator)
        // The presenter receives this fragment as its view, so it exists only after
        // injectDependencies has run.
        presenter = DeviceOfflinePresenter(navigator, this)
    }

    override fun bindContent(item: SmartNoteBinding) {
        showMessage(getString(R.string.src_device_offline_error_title))
        setCategory(null)
        showIcon(R.drawable.ic_notifications_alert)
        val inputText = getString(R.string.src_device_offline_error_description)
        val spannableStringBuilder = SpannableStringBuilder()
        val output: CharSequence
        // The tag search ignores case, so <B> matches too; with no opening tag the text is wrapped
        // unchanged and no parsing happens.
        val tagIndex = inputText.indexOf("<b>", 0, true)
        if (tagIndex == -1) {
            output = SpannableString(inputText)
        } else {
            var tagStartsAt = tagIndex
            // The closing tag is searched for only after the three characters of the opening tag.
            var tagEndsAt = inputText.indexOf("</b>", tagStartsAt + 3, true)
            var lastIndex = 0
            // Each pass copies the plain text before the tag, then the tagged text, with a bold
            // span over exactly the characters just appended. Example: "A <b>B</b> C" appends "A
            // ", then "B" bolded at 2..3, sets lastIndex to 10 and finally appends " C", giving "A
            // B C".
            while (tagStartsAt != -1 && tagEndsAt != -1) {
                spannableStringBuilder.append(inputText.substring(lastIndex, tagStartsAt))
                val startIndex = tagStartsAt + 3
                val promoText = inputText.substring(startIndex, tagEndsAt)
                spannableStringBuilder.append(promoText)
                val length = promoText.length
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spannableStringBuilder.length - length,
                    spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Skips the four characters of the closing tag.
                lastIndex = tagEndsAt + 4
                tagStartsAt = inputText.indexOf("<b>", lastIndex, true)
                // An opening tag with no closing tag ends the loop, and the tail appended below
                // keeps that tag as literal text.
                if (tagStartsAt != -1) {
                    tagEndsAt = inputText.indexOf("</b>", tagStartsAt + 3, true)
                }
            }
            spannableStringBuilder.append(inputText.substring(lastIndex))
            output = spannableStringBuilder
        }
        val context = requireContext()
        showTitle(TariffUtils.styleText(output, context))
        val bundle = getOrCreateArguments()
        // The button appears only when the argument flag is set; a missing key defaults to false.
        if (bundle.getBoolean("arg_show_view_devices_button", false)) {
            showActionMessage(
                getString(R.string.common_view_devices), true,
                { DeferredProvider(this, 0).invoke() }
            )
        }
        setListAdapter(this)
    }

    companion object {
        const val NO_INDEX = 0
    }
}
