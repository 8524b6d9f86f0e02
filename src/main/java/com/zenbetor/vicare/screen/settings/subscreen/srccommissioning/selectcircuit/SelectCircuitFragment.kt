/*
 * Hosts the circuit selection step of commissioning on top of the generic circuit chooser.
 * Injection builds the presenter from the restored or empty state and many component getters.
 * setUpViews must run before any navigation, since it assigns the NavController. The presenter
 * drives the screen through the SelectCircuitView callbacks. An error dialog tagged with
 * TAG_ERROR_DIALOG feeds the user's choice back: its action calls the presenter's
 * navigateToSelectDevice, and its dismissal calls retryPairing.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectcircuit

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectcircuit.SelectCircuitScreen.SelectCircuitViewState
import com.zenbetor.vicare.view.HtmlTextView
import unnamed.ChooseCircuitContract
import unnamed.CircuitDataGetter
import unnamed.CircuitNameSourceFactory
import unnamed.CommissioningManagerGetter
import unnamed.CommissioningSourceFactory
import unnamed.ComponentRepositoryGetter
import unnamed.ConnectionManagerProvider
import dagger.internal.DoubleCheck
import unnamed.ErrorDialogBuilder
import unnamed.FragmentChooseCircuitBinding
import unnamed.InstallationManagerGetter
import unnamed.InstanceFactory
import unnamed.NavigationManagerGetter
import unnamed.ProviderAdapter
import unnamed.SelectCircuitExitDirections
import unnamed.SelectCircuitPresenterFactory
import unnamed.SelectCircuitView
import unnamed.ServiceProvider
import unnamed.SessionLifecycleGetter
import unnamed.StringResolverGetter
import unnamed.showDialogIfAbsent

class SelectCircuitFragment : ChooseCircuitFragment(), SelectCircuitView, AlertResultCallbacks {

    /**
     * Never changed, so isSelectable always reports true.
     */
    val navigationEnabled: Boolean = true
    /**
     * Assigned in setUpViews; any navigation method called earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    companion object {
        /**
         * One tag serves for showing, dismissing and filtering the alert callbacks, so all of
         * these must use the same value.
         */
        private const val TAG_ERROR_DIALOG = "select_circuit_error_dialog"
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val serviceProvider = findComponent(ServiceProvider::class.java)
        // Without a saved bundle, or without saved state in it, no circuit starts out selected.
        val initialState: SelectCircuitViewState =
            savedInstanceState?.let { getSavedState(it) as SelectCircuitViewState? } ?: SelectCircuitViewState(null)

        val installationGetter = InstallationManagerGetter(serviceProvider, 2)
        val connectionGetter = ConnectionManagerProvider(serviceProvider, 2)
        val viewFactory = InstanceFactory.create(this)
        val sessionGetter = SessionLifecycleGetter(serviceProvider, 2)
        val commissioningGetter = CommissioningManagerGetter(serviceProvider, 1)
        val resolverGetter = StringResolverGetter(serviceProvider, 1)
        val circuitDataGetter = CircuitDataGetter(serviceProvider, 2)
        // circuitDataGetter feeds both the name source and, through the adapter, the commissioning
        // source.
        val circuitNameFactory = CircuitNameSourceFactory(circuitDataGetter, 5)
        val stateFactory = InstanceFactory.create(initialState)
        val navigationGetter = NavigationManagerGetter(serviceProvider, 1)
        val repositoryGetter = ComponentRepositoryGetter(serviceProvider, 0)
        val circuitDataAdapter = ProviderAdapter(circuitDataGetter, 9)
        val commissioningSourceFactory = CommissioningSourceFactory(repositoryGetter, circuitDataAdapter, 0)
        presenter = DoubleCheck.provider(
            SelectCircuitPresenterFactory(
                installationGetter,
                connectionGetter,
                viewFactory,
                sessionGetter,
                commissioningGetter,
                resolverGetter,
                circuitNameFactory,
                stateFactory,
                navigationGetter,
                commissioningSourceFactory
            )
        ).get() as ChooseCircuitContract
    }

    override fun setMessage(message: String) {
        // requireBinding is cast to the circuit binding; the HTML is set first and the format
        // arguments are applied to it afterwards.
        val messageView: HtmlTextView = (requireBinding() as FragmentChooseCircuitBinding).messageText
        messageView.setHtmlText(message)
        messageView.applyFormatArguments()
    }

    override fun setUpViews(binding: FragmentChooseCircuitBinding, savedInstanceState: Bundle?) {
        // Assigned before the base setup so the controller is already available to anything that
        // setup triggers.
        navController = binding.rootView.findNavController()
        super.setUpViews(binding, savedInstanceState)
    }

    override fun isSelectable(): Boolean {
        return navigationEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for alert results, limited to the error dialog tag.
        AlertResultCallbacks.attach(this, this, listOf(TAG_ERROR_DIALOG))
    }

    override fun openSelectDevice() {
        // Pops back to selectDevice and keeps it on the stack.
        navController.popBackStack(R.id.selectDevice, false)
    }

    override fun openAssignRoom() {
        navController.navigate(R.id.assignRoom, bundleOf(), null)
    }

    override fun showErrorDialog(title: Int, message: Int) {
        showDialogIfAbsent(TAG_ERROR_DIALOG, false, ErrorDialogBuilder(this, title, message))
    }

    override fun hideErrorDialog() {
        dismissDialog(TAG_ERROR_DIALOG, false)
    }

    /**
     * The safe cast makes this callback do nothing if the presenter is of another type.
     */
    override fun onAlertAction(tag: String) {
        if (tag == TAG_ERROR_DIALOG) {
            (requirePresenter() as? SelectCircuitPresenter)?.navigateToSelectDevice()
        }
    }

    /**
     * Dismissing the error dialog asks the presenter to retry pairing rather than leaving the
     * screen.
     */
    override fun onAlertDismiss(tag: String) {
        if (tag == TAG_ERROR_DIALOG) {
            (requirePresenter() as? SelectCircuitPresenter)?.retryPairing()
        }
    }

    override fun onFinish() {
        navController.navigate(SelectCircuitExitDirections())
    }
}
