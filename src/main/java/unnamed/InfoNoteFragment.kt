package unnamed

import android.os.Bundle
import android.text.Html
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.vicare.screen.info.note.CustomInfoNote
import com.zenbetor.vicare.screen.info.note.InfoNoteType

/**
 * Info note details. NavigationManager passes either a CustomInfoNote under "arg_custom_type" or
 * one of the fixed notes (InfoNoteType) under "arg_type"; a custom note wins when both are set.
 */
class InfoNoteFragment : BaseSmartNoteDetailsFragment<CustomInfoNotePresenter>(), MvpView {

    /**
     * A missing argument, or one of another type, yields null.
     */
    val customInfoNote: CustomInfoNote? by lazy {
        getOrCreateArguments().getSerializable("arg_custom_type") as? CustomInfoNote
    }

    val infoNoteType: InfoNoteType? by lazy {
        getOrCreateArguments().getSerializable("arg_type") as? InfoNoteType
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        presenter = CustomInfoNotePresenter(this, customInfoNote?.detailsAnalyticsName)
    }

    override fun bindContent(binding: SmartNoteBinding) {
        showIcon(R.drawable.ic_notifications_info)
        setCategory(null)
        val custom = customInfoNote
        if (custom != null) {
            // The title and the optional info note are HTML, as in the warning note.
            showMessage(Html.fromHtml(custom.title, 0))
            showTitle(custom.message)
            custom.infoNote?.let {
                SpannedMessageSink.showSpannedMessage(this, Html.fromHtml(it, 0))
            }
            return
        }
        when (infoNoteType) {
            InfoNoteType.FilterExchangeNeededIn14Days -> {
                showMessage(getString(R.string.tip_smartnote_details_ventilation_filter_exchange_title))
                showTitle(getString(R.string.info_filter_expiration_in_14_days))
            }
            null -> Unit
        }
    }
}
