/*
 * Hosts one connection alert at a time as a child fragment. injectDependencies builds the
 * component from appComponent, takes the presenter from it and injects navigation, so it must run
 * before any show call or getValue. The presenter then calls one show method per alert kind. Each
 * builds a child fragment, puts the alert into its arguments, swaps it into the container and logs
 * a screen view; the checklist instead goes through NavigationManager.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commitNow
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert
import com.zenbetor.viconnect.logic.analytics.trackScreenView
import javax.inject.Inject

class ConnectionAlertFragment3 :
  BaseFragment2<ViewCallbacks, FragmentConnectionAlertBinding>(), ConnectionAlertView, InjectorDependenciesProvider {

  @Inject
  internal lateinit var navigation: NavigationManager

  private lateinit var component: ConnectionAlertActivityComponent

  override fun injectDependencies(savedInstanceState: Bundle?) {
    super.injectDependencies(savedInstanceState)
    // The module wraps this fragment as the view, so the presenter it yields reports back here;
    // until this line runs, getValue throws because the lateinit field is unset.
    component = appComponent.connectionAlertComponent(ConnectionAlertPresenterFactoryModule(this))
    presenter = component.presenterFactory().presenter
    component.inject(this)
  }

  override fun getValue() = component

  override fun inflate(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): FragmentConnectionAlertBinding {
    return FragmentConnectionAlertBinding.inflate(inflater, container, false)
  }

  override fun showChecklist(alert: ConnectionAlert) {
    navigation.showChecklistFragment(alert)
  }

  override fun showDevicesOfflineAlert(alert: ConnectionAlert.DevicesOffline) {
    // DevicesOffline and Default both use this same fragment class and argument key, so they
    // differ only in the alert object passed along.
    ConnectionAlertFragment()
      .apply { orCreateArguments.putParcelable(CONNECTION_ALERT_ARGUMENT, alert) }
      .let { fragment -> showAlertFragment(alert, fragment) }
  }

  override fun showImageAlert(alert: ConnectionAlert.Image) {
    ConnectionAlertImageFragment()
      .apply { orCreateArguments.putParcelable(CONNECTION_ALERT_ARGUMENT, alert) }
      .let { fragment -> showAlertFragment(alert, fragment) }
  }

  override fun showRestartAlert(alert: ConnectionAlert.Restart) {
    ConnectionAlertFragment2()
      .apply { orCreateArguments.putParcelable(CONNECTION_ALERT_ARGUMENT, alert) }
      .let { fragment -> showAlertFragment(alert, fragment) }
  }

  override fun showDefaultAlert(alert: ConnectionAlert.Default) {
    ConnectionAlertFragment()
      .apply { orCreateArguments.putParcelable(CONNECTION_ALERT_ARGUMENT, alert) }
      .let { fragment -> showAlertFragment(alert, fragment) }
  }

  private fun showAlertFragment(alert: ConnectionAlert, fragment: AppFragment) {
    // commitNow applies the replace synchronously, so the new alert is attached before the screen
    // view is tracked, and any alert already in the container is removed.
    childFragmentManager.commitNow {
      replace(binding.container.id, fragment)
    }
    // The screen name comes from the alert itself, so each alert kind is logged under its own
    // front-page name with this fixed class label.
    trackScreenView(alert.analyticsNameFrontPage, "ConnectionAlertFragment")
  }

  companion object {
    private const val CONNECTION_ALERT_ARGUMENT = "connectionAlert"
  }
}
