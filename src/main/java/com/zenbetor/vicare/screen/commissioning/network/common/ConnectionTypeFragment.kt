/*
 * Shows the commissioning step where the user picks LAN or Wi-Fi as the connection type and then
 * continues with a Next button. createBinding inflates the layout and checks that the required
 * views are present. injectDependencies builds a provider graph from the activity's
 * NetworkCommissioningContract component and stores the presenter that graph yields. setupToolbar
 * attaches click listeners that hold this fragment. showConnectionType and enableNextButton both
 * write through the ConnectionTypeBinding, so they can run only once createBinding has produced
 * it.
 */
package com.zenbetor.vicare.screen.commissioning.network.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import unnamed.WifiManagerProvider
import unnamed.InstallationRepositoryProvider
import unnamed.InstallationServiceProvider
import unnamed.UserRepositoryProvider
import unnamed.ComponentConfigProvider
import unnamed.DerivedConfigProvider
import unnamed.ConfigPresenterFactory
import unnamed.BaseDependencyProvider
import unnamed.ProviderSwitch2
import unnamed.CachedProvider
import unnamed.ClickAction
import unnamed.ClickHandler6
import unnamed.CommonHelpers2
import unnamed.ConnectionTypeBinding
import unnamed.ConnectionTypeCallbacks
import unnamed.ConnectionTypeSelectionView
import unnamed.PresenterProvider7
import unnamed.ProviderFactory37
import unnamed.SwitchingProvider13
import unnamed.ProviderFactory15
import unnamed.InstanceFactory
import unnamed.SavingsPresenterFactory
import unnamed.NetworkCommissioningContract
import unnamed.ProviderFactory7
import unnamed.ProgressBinding
import unnamed.ScreenBinding
import unnamed.ScreenClickListener
import unnamed.ServiceDependencyProvider
import unnamed.ServiceFactory21
import unnamed.ServiceFactory13
import unnamed.SessionDependencyProvider
import unnamed.MultiTypeProvider
import unnamed.ScreenProviderFactory
import unnamed.ClientPresenterFactory
import unnamed.SwitchProvider
import unnamed.ToolbarFragment
import dagger.internal.DoubleCheck

/**
 * Every method here casts binding to ConnectionTypeBinding. That cast holds because createBinding
 * never returns any other binding type.
 */
class ConnectionTypeFragment : ToolbarFragment<ConnectionTypeSelectionView, ConnectionTypeBinding>(), ConnectionTypeCallbacks {

    /**
     * Constant true that isAnimated returns unchanged, so this field is the single place that
     * decides the value.
     */
    private val animated = true

    /**
     * This method only ever enables Next. Next is disabled only by showConnectionType when it
     * receives null.
     */
    override fun enableNextButton() {
        (binding as ConnectionTypeBinding).buttonNext.isEnabled = true
    }

    /**
     * Mirrors a nullable choice onto both radio buttons and Next. For example, Lan checks
     * radioButtonLan, unchecks radioButtonWifi and enables Next, while null unchecks both and
     * disables Next. A value other than Lan or Wifi would leave both unchecked but still enable
     * Next.
     */
    override fun showConnectionType(connectionType: ConnectionType?) {
        with(binding as ConnectionTypeBinding) {
            radioButtonLan.isChecked = connectionType == ConnectionType.Lan
            radioButtonWifi.isChecked = connectionType == ConnectionType.Wifi
            buttonNext.isEnabled = connectionType != null
        }
    }

    // Builds the screen's provider graph and takes the presenter from it.
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = findActivityComponent(NetworkCommissioningContract::class.java)
        val fragmentInstance = InstanceFactory.of(this)
        val baseProvider = BaseDependencyProvider(component, 3)
        val dataProvider = WifiManagerProvider(component, 3)
        // DoubleCheck.provider wraps a factory so that the first get() builds the object and later
        // get() calls return that same object. A wrapper that is not stored is never asked for a
        // value in this method.
        DoubleCheck.provider(PresenterProvider7(fragmentInstance, baseProvider, dataProvider, 4))
        val serviceProvider = ServiceDependencyProvider(component, 5)
        val managerProvider = InstallationRepositoryProvider(component, 6)
        DoubleCheck.provider(ServiceFactory21(fragmentInstance, baseProvider, serviceProvider, managerProvider, 1))
        val sessionProvider = SessionDependencyProvider(component, 4)
        DoubleCheck.provider(MultiTypeProvider(fragmentInstance, baseProvider, dataProvider, sessionProvider, 5))
        DoubleCheck.provider(ScreenProviderFactory(fragmentInstance, baseProvider, sessionProvider, 0))
        val derivedManagerProvider = InstallationServiceProvider(managerProvider, 3)
        DoubleCheck.provider(
            SavingsPresenterFactory(fragmentInstance, baseProvider, managerProvider, derivedManagerProvider, 0)
        )
        DoubleCheck.provider(ServiceFactory13(fragmentInstance, baseProvider, serviceProvider, 5))
        val settingsProvider = UserRepositoryProvider(component, 1)
        DoubleCheck.provider(ClientPresenterFactory(fragmentInstance, baseProvider, settingsProvider, 2))
        DoubleCheck.provider(ProviderSwitch2(fragmentInstance, baseProvider, 1))
        DoubleCheck.provider(ProviderSwitch2(fragmentInstance, baseProvider, 2))
        DoubleCheck.provider(SwitchProvider(fragmentInstance, baseProvider, 1))
        DoubleCheck.provider(ProviderFactory37(fragmentInstance, baseProvider, 0))
        DoubleCheck.provider(ProviderFactory15(fragmentInstance, baseProvider, 12))
        // Of all the providers built here, only this one is read back. The presenter comes from
        // the ProviderFactory7 case 1 provider.
        val presenterProvider = DoubleCheck.provider(ProviderFactory7(fragmentInstance, baseProvider, 1))
        val apiProvider = ComponentConfigProvider(component, 2)
        val derivedApiProvider = DerivedConfigProvider(apiProvider, 8)
        DoubleCheck.provider(ConfigPresenterFactory(fragmentInstance, baseProvider, derivedApiProvider, 2))
        DoubleCheck.provider(SwitchingProvider13(fragmentInstance, baseProvider, 1))
        // This cast throws ClassCastException if the provider gives anything other than a
        // ConnectionTypeSelectionView (NetworkConnectionTypePresenter).
        presenter = presenterProvider.get() as ConnectionTypeSelectionView
        // The screen title comes from the component's id, not from a string resource.
        title = component.id
    }

    override fun isAnimated(): Boolean = animated

    /**
     * Runs the base toolbar setup first, then attaches a listener to each radio button and to
     * Next. Each listener receives this fragment and a fixed integer, and the click behaviour
     * lives in that listener class.
     */
    override fun setupToolbar(binding: ConnectionTypeBinding, savedInstanceState: Bundle?) {
        val connectionTypeBinding = binding as ConnectionTypeBinding
        super.setupToolbar(connectionTypeBinding, savedInstanceState)
        with(connectionTypeBinding) {
            radioButtonLan.setOnClickListener(ClickHandler6(this@ConnectionTypeFragment, 6))
            radioButtonWifi.setOnClickListener(ClickAction(this@ConnectionTypeFragment, 4))
            buttonNext.setOnClickListener(ScreenClickListener(this@ConnectionTypeFragment, 1))
        }
    }

    // Inflates the layout and fails when a required view is missing.
    override fun createBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConnectionTypeBinding? {
        // attachToRoot is false, so the inflated tree is not added to container here; the fragment
        // framework attaches the returned root later.
        val root = inflater.inflate(R.layout.fragment_commissioning_device_connection_type, container, false)
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null the failing id is the one left here. For example, if appBar exists but buttonNext
        // does not, missingId is R.id.buttonNext when control falls through to the error.
        var missingId = R.id.appBar
        // appBar, connectionTypeHeadline, radioGroup, scroll and toolbar are only checked for
        // presence and are not kept in the binding.
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.buttonNext
            val buttonNext = ViewBindings.findChildViewById(root, R.id.buttonNext) as Button?
            if (buttonNext != null) {
                missingId = R.id.connectionTypeHeadline
                if ((ViewBindings.findChildViewById(root, R.id.connectionTypeHeadline) as HtmlTextView?) != null) {
                    missingId = R.id.progress
                    val progressView = ViewBindings.findChildViewById(root, R.id.progress) as View?
                    if (progressView != null) {
                        // The progress view is bound as a ProgressBinding, but the resulting
                        // binding is not stored.
                        ProgressBinding.bind(progressView)
                        missingId = R.id.radioButtonLan
                        val radioButtonLan =
                            ViewBindings.findChildViewById(root, R.id.radioButtonLan) as MaterialRadioButton?
                        if (radioButtonLan != null) {
                            missingId = R.id.radioButtonWifi
                            val radioButtonWifi =
                                ViewBindings.findChildViewById(root, R.id.radioButtonWifi) as MaterialRadioButton?
                            if (radioButtonWifi != null) {
                                missingId = R.id.radioGroup
                                if ((ViewBindings.findChildViewById(root, R.id.radioGroup) as RadioGroup?) != null) {
                                    missingId = R.id.scroll
                                    if ((ViewBindings.findChildViewById(root, R.id.scroll) as ScrollView?) != null) {
                                        missingId = R.id.toolbar
                                        if ((ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?) != null) {
                                            // Reached only when all nine lookups succeed. The root
                                            // must be a ConstraintLayout, otherwise this cast
                                            // throws ClassCastException.
                                            return ConnectionTypeBinding(
                                                root as ConstraintLayout,
                                                buttonNext,
                                                radioButtonLan,
                                                radioButtonWifi,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the id in package:type/entry form, so the message names the
        // missing view. The null return below is reached only if this helper call returns
        // normally.
        CommonHelpers2.throwNullPointer(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
        return null
    }

    companion object {
        /** The companion constant that ScreenClickListener kind 1 reads (and does not use), as the
         *  other screens of that listener hold one: 0. */
        const val INIT_MARKER = 0
    }
}
