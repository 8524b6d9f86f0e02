/*
 * Shows a peace-of-mind smart note detail screen, built from PeaceOfMindData passed in the
 * fragment arguments. Dependency injection builds a PeaceOfMindPresenter2 from the session's
 * gateway component and the app's connection and navigation managers. bindContent fills in the
 * texts and icon and adds two actions that forward to the presenter's primary and secondary
 * handlers.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData

class PeaceOfMindFragment2 : BaseSmartNoteDetailsFragment<DialogListener>(), Tracked {

    override fun isSelectable(): Boolean = true

    /**
     * Resolved on first use by injectDependencies or bindContent. requireArguments throws when
     * there are no arguments, and the cast throws when PEACE_OF_MIND_DATA is missing.
     */
    private val peaceOfMindDataLazy = lazy { requireArguments().getParcelable<PeaceOfMindData>(PEACE_OF_MIND_DATA) as PeaceOfMindData }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val component = getAppComponent()
        // The installation-scope component of the current session holds the model manager.
        val gatewayComponent = requireNotNull(component.sessionGatewayLifecycle.gatewayComponent)
        // requireNotNull above fails injection when the session has no gateway component. The
        // actions set in bindContent call the presenter assigned here.
        presenter = PeaceOfMindPresenter2(
            this,
            gatewayComponent.installationModelManager,
            component.connectionManager,
            component.navigationManager,
            peaceOfMindDataLazy.value
        )
    }

    override fun bindContent(controls: SmartNoteBinding) {
        val peaceOfMindData = peaceOfMindDataLazy.value
        showMessage(peaceOfMindData.title)
        showTitle(peaceOfMindData.longDescription.orEmpty())
        showIcon(R.drawable.ic_notifications_info)
        showActionMessage(getString(R.string.pom_i_have_no_service_partner),
            true) { presenter.onPrimaryAction() }

        // The bottom button, highlighted in the primary colours.
        showDialog(getString(R.string.pom_select_service_partner),
            true, true, null) { presenter.onSecondaryAction() }

        setListAdapter(this)
    }

    companion object {
        const val INITIAL_VALUE = 0
        const val PEACE_OF_MIND_DATA = "arg_peace_of_mind_data"
    }

}
