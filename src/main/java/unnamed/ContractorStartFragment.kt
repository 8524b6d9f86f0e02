/*
 * A fragment that runs the contractor start screen: it builds its presenter during dependency
 * injection, inflates and checks its layout by hand, and offers view operations the presenter can
 * call. injectDependencies has to run before onBindBinding, because the add-button listener
 * reaches the presenter through screenPresenter. Taps go one way, to the presenter's delegate. The
 * presenter sends state back through the ContractorInformationView methods, which change the views
 * held in binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.alert.AlertListWidget
import dagger.internal.DoubleCheck

class ContractorStartFragment : BindingFragment4<PresenterView4, ContractorStartBinding>(),
    ContractorInformationView {
    override fun isSelectable(): Boolean = true

    /**
     * Assembles the presenter's dependency graph by hand from the app component and the
     * installation component of the session gateway. The result is stored in screenPresenter,
     * which the button listener in onBindBinding reads later.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val component = appComponent
        val installationSession = appComponent.sessionGatewayLifecycle.requireInstallationComponent()
        val fragmentScope = FragmentScope.from(this)
        val serviceProvider = AppServiceProvider(component, 4)
        val repositoryProvider = AppRepositoryProvider(component, 3)
        val clientProvider = AppClientProvider(component, 4)
        val installationServiceProvider = InstallationServiceProvider(installationSession, 0)
        val interactorFactory =
            ContractorInteractorFactory(clientProvider, installationServiceProvider, serviceProvider, 0)
        // The factory is wrapped in a DoubleCheck provider and then read once. Each call to
        // injectDependencies therefore builds a new presenter and does not reuse an earlier one.
        screenPresenter = DoubleCheck.provider(
            ContractorStartPresenterFactory(fragmentScope, serviceProvider, repositoryProvider, interactorFactory, 0)
        ).get() as ContractorStartPresenter
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ContractorStartBinding {
        // Inflated without attaching to parent; the caller decides where the root goes.
        val root = inflater.inflate(R.layout.fragment_contractor_start, parent, false)
        // missingId always holds the ID of the next view to be looked up. When a lookup fails, the
        // exception below names exactly that view. For example, if alerts is absent, the message
        // reports R.id.alerts.
        var missingId = R.id.addContractorButton
        val addContractorButton = ViewBindings.findChildViewById<Button>(root, R.id.addContractorButton)
        if (addContractorButton != null) {
            missingId = R.id.alerts
            val alerts = ViewBindings.findChildViewById<AlertListWidget>(root, R.id.alerts)
            if (alerts != null) {
                missingId = R.id.appBar
                // appBar, headerText and image are required to exist, but they are not passed into
                // the binding.
                if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
                    missingId = R.id.contentText
                    val contentText = ViewBindings.findChildViewById<HtmlTextView>(root, R.id.contentText)
                    if (contentText != null) {
                        missingId = R.id.headerText
                        if (ViewBindings.findChildViewById<TextView>(root, R.id.headerText) != null) {
                            missingId = R.id.image
                            if (ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.image) != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                                if (toolbar != null) {
                                    // The root is cast to LinearLayout, so the layout's top-level
                                    // element must be one, or the cast throws.
                                    return ContractorStartBinding(
                                        root as LinearLayout,
                                        addContractorButton,
                                        alerts,
                                        contentText,
                                        toolbar,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onBindBinding(binding: ContractorStartBinding, savedInstanceState: Bundle?) {
        // Toolbar navigation clicks are routed to this fragment.
        binding.toolbar.bindNavigationClick(this)
        binding.addContractorButton.setOnClickListener {
            // The safe calls mean a tap is silently ignored if the presenter or its delegate is
            // null.
            screenPresenter?.delegate?.onAddContractorClicked()
        }
    }

    override fun showUnavailableSubtitle() {
        // The subtitle string takes the app name, read from resources, as its format argument.
        binding.contentText.setText(
            getStringSafely(
                R.string.screen_contractor_search_unavailable_subtitle_brand_any,
                getAppName(resources),
            )
        )
    }

    override fun hideAddButton() {
        binding.addContractorButton.isVisible = false
    }

    override fun showAlerts(alerts: List<AlertListWidget.AlertItem>) {
        // Items are assigned before the list is made visible, so it never shows stale entries.
        binding.alerts.let {
            it.items = alerts
            it.isVisible = true
        }
    }

    override fun hideAlerts() {
        binding.alerts.isVisible = false
    }
}
