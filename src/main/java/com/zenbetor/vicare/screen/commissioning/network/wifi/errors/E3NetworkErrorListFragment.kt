/*
 * Shows the network errors found during Wi-Fi setup, with a description, a warning banner and
 * buttons to retry or abort. onContentBound asks the presenter for the error codes and wires the
 * list's item clicks and the two buttons. The presenter can answer through the NetworkErrorView2
 * methods; for example, showErrors fills the ListView and showError opens the details screen for
 * one error. Most of those methods write to the binding that inflateContent builds. Retry and back
 * both navigate with ActionRetryArgs, while abort and hideLoading both navigate with
 * action_abortSetup.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView

import androidx.navigation.fragment.NavHostFragment

import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.item.E3NetworkError
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.alert.AlertView

import dagger.internal.Preconditions
import java.util.Objects

import unnamed.ProviderFactory37
import androidx.navigation.ActionOnlyNavDirections
import unnamed.ActionRetryArgs
import unnamed.BaseDependencyProvider
import unnamed.ClientPresenterFactory
import unnamed.NetworkCommissioningContract
import unnamed.ScreenProviderFactory
import unnamed.ComponentClientProvider
import unnamed.ComponentConfigProvider
import unnamed.AppStateProvider
import unnamed.ComponentServiceProvider
import unnamed.ManagerProvider7
import unnamed.SessionDependencyProvider
import unnamed.ConfigPresenterFactory
import unnamed.ContentFragment
import unnamed.DerivedConfigProvider
import unnamed.ProviderFactory46
import unnamed.SwitchProvider
import unnamed.ErrorDetailsDirections
import unnamed.ErrorListAdapter
import unnamed.ErrorListBinding
import unnamed.ErrorReporter
import unnamed.InstanceFactory
import unnamed.ProviderFactory15
import unnamed.ProviderSwitch2
import unnamed.ProviderFactory7
import unnamed.SwitchingProvider13
import unnamed.NetworkErrorItemClickListener
import unnamed.NetworkErrorListPresenter
import unnamed.NetworkErrorView2
import unnamed.PresenterProvider7
import unnamed.ServiceFactory21
import unnamed.ServiceFactory13
import unnamed.MultiTypeProvider
import unnamed.SavingsPresenterFactory
import dagger.internal.DoubleCheck

/**
 * Lists the network errors found. The presenter comes from ProviderSwitch2 case 2 and
 * must implement NetworkErrorListPresenter.
 */
class E3NetworkErrorListFragment :
    ContentFragment<ErrorListBinding, NetworkErrorListPresenter>(),
    NetworkErrorView2 {

    /**
     * Null until the first showErrors call, which replaces it with a new adapter each time.
     */
    var adapter: ErrorListAdapter? = null

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Every provider below draws on this component, which also supplies the toolbar title.
        val component = findActivityComponent(NetworkCommissioningContract::class.java)
        val module = InstanceFactory.of(this)
        val baseProvider = BaseDependencyProvider(component, 3)
        val dependencyProvider = AppStateProvider(component, 0)
        DoubleCheck.provider(PresenterProvider7(module, baseProvider, dependencyProvider, 4))
        val serviceProvider = ComponentServiceProvider(component, 5)
        val storeProvider = SessionDependencyProvider(component, 6)
        DoubleCheck.provider(ServiceFactory21(module, baseProvider, serviceProvider, storeProvider, 1))
        val settingsProvider = ManagerProvider7(component, 4)
        DoubleCheck.provider(MultiTypeProvider(module, baseProvider, dependencyProvider, settingsProvider, 5))
        DoubleCheck.provider(ScreenProviderFactory(module, baseProvider, settingsProvider, 0))
        val derivedStoreProvider = ProviderFactory46(storeProvider, 3)
        DoubleCheck.provider(SavingsPresenterFactory(module, baseProvider, storeProvider, derivedStoreProvider, 0))
        DoubleCheck.provider(ServiceFactory13(module, baseProvider, serviceProvider, 5))
        val clientProvider = ComponentClientProvider(component, 1)
        DoubleCheck.provider(ClientPresenterFactory(module, baseProvider, clientProvider, 2))
        DoubleCheck.provider(ProviderSwitch2(module, baseProvider, 1))
        // The case 2 ProviderSwitch2 wrapper, unlike the case 1 one just above, is kept and read
        // below; swapping the two case numbers changes which object is cast to
        // NetworkErrorListPresenter.
        val presenterProvider = DoubleCheck.provider(ProviderSwitch2(module, baseProvider, 2))
        DoubleCheck.provider(SwitchProvider(module, baseProvider, 1))
        DoubleCheck.provider(ProviderFactory37(module, baseProvider, 0))
        DoubleCheck.provider(ProviderFactory15(module, baseProvider, 12))
        DoubleCheck.provider(ProviderFactory7(module, baseProvider, 1))
        val configProvider = ComponentConfigProvider(component, 2)
        val derivedConfigProvider = DerivedConfigProvider(configProvider, 8)
        DoubleCheck.provider(ConfigPresenterFactory(module, baseProvider, derivedConfigProvider, 2))
        DoubleCheck.provider(SwitchingProvider13(module, baseProvider, 1))
        presenter = presenterProvider.get() as NetworkErrorListPresenter
        val graphId = component.id
        // Dagger's Preconditions.checkNotNull throws NullPointerException when the component has
        // no id, so title is never set to null.
        Preconditions.checkNotNull(graphId)
        title = graphId
    }

    override fun inflateContent(
        inflater: LayoutInflater,
        rootView: LinearLayout
    ): ErrorListBinding? {
        // Inflated with rootView's LayoutParams but not attached; addView attaches it before the
        // lookups, so it stays in rootView even if binding fails.
        val view = inflater.inflate(R.layout.include_wifi_commissioning_e3_network_error_list, rootView, false)
        rootView.addView(view)
        // id tracks the view being looked up, so the failure message names the first missing one;
        // e.g. every view found except warning leaves id at R.id.warning.
        var id = R.id.buttonAbortSetup
        val buttonAbortSetup = ViewBindings.findChildViewById<Button>(view, R.id.buttonAbortSetup)
        if (buttonAbortSetup != null) {
            id = R.id.buttonRetry
            val buttonRetry = ViewBindings.findChildViewById<Button>(view, R.id.buttonRetry)
            if (buttonRetry != null) {
                id = R.id.description
                val description = ViewBindings.findChildViewById<HtmlTextView>(view, R.id.description)
                if (description != null) {
                    id = R.id.errorList
                    val errorList = ViewBindings.findChildViewById<ListView>(view, R.id.errorList)
                    if (errorList != null) {
                        id = R.id.warning
                        val warning = ViewBindings.findChildViewById<AlertView>(view, R.id.warning)
                        if (warning != null) {
                            // Unlike the abort and details screens, this layout's root must be a
                            // LinearLayout for the cast to succeed.
                            return ErrorListBinding(
                                view as LinearLayout,
                                buttonAbortSetup,
                                buttonRetry,
                                description,
                                errorList,
                                warning
                            )
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        // Reached only when a required view is missing; null means no binding exists for this
        // content.
        return null
    }

    override fun onContentBound(contentBinding: ErrorListBinding, savedInstanceState: Bundle?) {
        // The codes are requested on every bind, before the click listeners are set.
        presenter.showErrorCodes()
        // The item click listener is built with this fragment as its only argument.
        contentBinding.errorList.setOnItemClickListener(NetworkErrorItemClickListener(this))

        contentBinding.buttonRetry.setOnClickListener {
            // Retry goes through an ActionRetryArgs direction, the same one onBackPressed uses.
            navigateToDirection(ActionRetryArgs())
        }

        contentBinding.buttonAbortSetup.setOnClickListener {
            // ActionOnlyNavDirections carries only the action id, with no arguments.
            navigateToDirection(ActionOnlyNavDirections(R.id.action_abortSetup))
        }

    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        // The flag controls visibility: true shows the abort button, and false makes it GONE so it
        // also takes no space in the layout.
        contentBinding.buttonAbortSetup.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Back behaves exactly like the retry button.
     */
    override fun onBackPressed() = navigateToDirection(ActionRetryArgs())

    override fun showMessage(string: StringLocator) {
        // The locator is resolved to text with this fragment's resources before it is set on the
        // description.
        contentBinding.description.setHtmlText(string.getString(resources))
    }

    override fun showErrors(errors: List<E3NetworkError>) {
        // requireContext throws IllegalStateException when the fragment has no context. Each call
        // builds a new adapter over the given errors and stores it in the field.
        adapter = ErrorListAdapter(Objects.requireNonNull(requireContext()), errors)
        contentBinding.errorList.adapter = adapter
    }

    override fun showError(error: E3NetworkError) {
        // Navigates with this fragment's NavController directly, passing the chosen error inside
        // ErrorDetailsDirections, rather than going through navigateToDirection.
        NavHostFragment.findNavController(this).navigate(ErrorDetailsDirections(error))
    }

    override fun showSuccess()
    {
        // Title and text both come from string resources for an update in progress; the third
        // argument is null.
        contentBinding.warning.show(
            getString(R.string.commissioning_warning_update_in_progress_title),
            getString(R.string.commissioning_warning_update_in_progress),
            null
        )
        // The banner is made visible explicitly after its content is set.
        contentBinding.warning.visibility = View.VISIBLE
    }

    /**
     * Ends the same way as the abort button, with action_abortSetup.
     */
    override fun hideLoading() = navigateToDirection(ActionOnlyNavDirections(R.id.action_abortSetup))

    /**
     * Only the toolbar title follows the locator (the presenter passes the screen's title), as on
     * the other E3 network screens. With no toolbar the call does nothing.
     */
    override fun applyStringLocator(locator: StringLocator) {
        toolbar?.title = locator.getString(resources)
    }

    /**
     * E3ErrorCodesPresenter.onClose calls it; this screen shows no loading state, and nothing in
     * this tree shows more.
     */
    override fun showLoading() {
    }

    /**
     * Nothing in this tree calls it for this screen or shows more; the list stays as it is.
     */
    override fun showEmptyState() {
    }
}
