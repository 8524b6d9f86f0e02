/*
 * Fills a smart-note bottom sheet with peace-of-mind data read from its arguments. It also wires
 * an action that dismisses the screen and then notifies the presenter. injectDependencies builds
 * that presenter from the same data, this fragment as its view, and managers taken from the app
 * component and the current session's gateway component.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData

class PeaceOfMindBottomSheet : BaseSmartNoteDetailsFragment<PeaceOfMindViewModel>(), PeaceOfMindView {

    private val selectable = true

    private val peaceOfMindData: PeaceOfMindData by lazy {
        // The argument is read only on first access and throws if it is absent, so the fragment
        // must be created with arg_peace_of_mind_lite_data.
        requireNotNull(requireArguments().getParcelable<PeaceOfMindData>("arg_peace_of_mind_lite_data"))
    }

    override fun isSelectable(): Boolean = selectable

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        // The installation-scope component of the current session holds the model manager.
        val gatewayComponent = requireNotNull(component.sessionGatewayLifecycle.gatewayComponent)
        val data = peaceOfMindData
        // requireNotNull above throws when no gateway component exists, so the presenter can only
        // be built while a session holds one.
        presenter = PeaceOfMindPresenter(
            this,
            gatewayComponent.installationModelManager,
            component.connectionManager,
            component.navigationManager,
            data
        )
    }

    override fun bindContent(viewBinding: SmartNoteBinding) {
        with(viewBinding) {
            showMessage(peaceOfMindData.title)
            // A null long description is shown as an empty string.
            showTitle(peaceOfMindData.longDescription.orEmpty())
            showIcon(R.drawable.ic_notifications_info)
            showActionMessage(
                getString(R.string.common_see_more_details),
                true
            ) {
                // The screen is dismissed first, and the presenter handles the click afterwards.
                appComponent.navigationManager.dismissScreen()
                presenter.onActionClicked()
            }
            setListAdapter(this@PeaceOfMindBottomSheet)
        }
    }
}
