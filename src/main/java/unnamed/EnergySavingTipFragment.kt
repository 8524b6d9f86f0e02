/*
 * Shows an energy-saving smart tip in the shared smart-note details screen. The tip data read from
 * the fragment arguments feeds both the scope of the injected presenter and the HTML title and
 * message. The view callbacks showLink and showErrorDialog lead to presenter.onConfirm and to the
 * error dialog.
 */
package unnamed

import android.os.Bundle
import android.text.Html
import androidx.core.os.BundleCompat
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.tip.energysaving.EnergySavingSmartTipData

class EnergySavingTipFragment : BaseSmartNoteDetailsFragment<EnergySavingSmartTipPresenter>(), EnergySavingSmartTipView {

    override fun isSelectable() = true

    /**
     * Read on first use, which is during injectDependencies, so ARG_TIP_DATA must already be in
     * the arguments. A missing bundle or parcelable makes the !! throw NullPointerException.
     */
    private val tipData by lazy { getTipData() }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        EnergySavingTipFragmentComponent.instance(
            appComponent = appComponent,
            scope = TipListScreenScope(
                installationScope = appComponent.sessionGatewayLifecycle.requireInstallationComponent(),
                tipsScope = tipData
            ),
            view = this
        )
            .also {
               presenter = it.presenter
            }
    }

    override fun bindContent(binding: SmartNoteBinding) {
        setListAdapter(this)

        showIcon(R.drawable.ic_notifications_tip_details)
        // Title and message are both parsed with the legacy HTML mode.
        showMessage(Html.fromHtml(tipData.description, Html.FROM_HTML_MODE_LEGACY))
        showTitle(Html.fromHtml(tipData.title, Html.FROM_HTML_MODE_LEGACY))
    }

    override fun showLink() {
        binding<SmartNoteBinding>()
        SpannedMessageSink.show(
            owner = this,
            message = getString(R.string.common_see_more_details),
            dismissOnAnyButtonTap = false,
        ) {
            presenter.onConfirm()
        }
    }

    override fun showErrorDialog() {
        showDialogIfAbsentWithDefaults("TAG_ERROR_DIALOG") {
            ErrorDialogFragment.newInstance()
        }
    }

    private fun getTipData() =
        arguments?.let {
            BundleCompat.getParcelable(
                it,
                ARG_TIP_DATA,
                EnergySavingSmartTipData::class.java
            )
        }!!

    companion object {
        const val INITIAL_INDEX = 0

        /** The key NavigationManager.openGenericPushInfo stores the tip under. */
        const val ARG_TIP_DATA = "ARG_ENERGY_SAVING_SMART_TIP_DATA"
    }
}
