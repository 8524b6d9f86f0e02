package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.GeofencingActivity
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.base.GeofencingFragmentComponent

abstract class NavigationBaseFragment2<P : PresenterView4, B : ViewBinding> : BindingFragment4<P, B>(), SettingsCallbacks {
    lateinit var defaultNavOptions: NavOptions

    val backNavigable: Boolean = true

    /**
     * backNavigable is never reassigned, so this always returns true.
     */
    final override fun isSelectable(): Boolean = this.backNavigable

    final override fun onBindBinding(viewBinding: B, bundle: Bundle?) {
        ToolbarBindings.bindNavigationClick(getToolbar(), this)
        initViews()
    }

    fun requireGeofencingActivity(): GeofencingActivity {
        val activity = requireActivity()
        // When the host is not a GeofencingActivity, throwIllegalState is called, and if that call
        // returns normally an IllegalStateException is thrown.
        return (activity as? GeofencingActivity) ?: run {
            CrashlyticsBuildIdParser.throwIllegalState("This fragment must be used in GeofencingActivity")
            throw IllegalStateException("This fragment must be used in GeofencingActivity")
        }
    }

    /**
     * The geofencing flow's component for this screen: the application component, and the
     * presenters built with this screen as their view from the activity's screens' component.
     */
    fun fragmentComponent(): GeofencingFragmentComponent =
        GeofencingFragmentComponent(appComponent, screenComponent, this)

    final override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): B? =
        inflateBinding(inflater, container)

    final override fun onDismiss() {
        requireActivity().finish()
    }

    final override fun onProceed() {
        // Mask 6 has bit 4 set, so the default nav options are used even though false is passed.
        navigateTo(this, ActionOnlyNavDirections(R.id.action_error_generic), false, 6)
    }

    final override fun onRetry() {
        navigateTo(this, ActionOnlyNavDirections(R.id.action_error_connection), false, 6)
    }

    abstract fun getToolbar(): Toolbar

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B?

    abstract fun initViews()

    fun createPresenter(): WizardPresenter {
        val dependencies = getDependencies()
        val gatewayProvider = getDependencies().getInstallationModule().getGatewayProvider()
        return WizardPresenter(WizardState(), dependencies, gatewayProvider, this)
    }

    /**
     * Leaves the screen as the back button does (BackCallback's contract).
     */
    override fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Navigates with the default nav options set at injection.
     */
    fun navigateTo(directions: NavDirections) {
        navigateTo(this, directions, true, 0)
    }

    companion object {
        @JvmStatic
        public fun navigateTo(
            fragment: NavigationBaseFragment2<*, *>,
            directions: NavDirections,
            useDefaultNavOptions: Boolean,
            defaultsMask: Int,
        ) {
            // This is read even when it goes unused. Because it is lateinit, it must be set before
            // any navigation, or an UninitializedPropertyAccessException is thrown.
            val navOptions = fragment.defaultNavOptions
            // Bit 4 of the mask means the flag was left at its default, which is true
            val withNavOptions = if ((defaultsMask and 4) != 0) true else useDefaultNavOptions
            NavHostFragment.findNavController(fragment).navigate(directions, if (!withNavOptions) null else navOptions)
        }
    }
}
