/*
 * A bottom sheet that shows one device error as an alert note. injectDependencies reads the
 * DeviceError argument and builds the ModifierState presenter from providers of the screen
 * component. bindContent fills the note with a fixed alert icon and message, and setValueListener
 * turns a TextProvider into the sheet title.
 */
package unnamed

import android.os.Bundle

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class DeviceErrorFragment2 : BaseBottomSheetFragment<ModifierState>(), SettingsListener {
  override fun setValueListener(text: TextProvider) {
    // The text is built against requireContext, so this throws if the fragment is no longer
    // attached.
    showTitle(text.buildText(requireContext()))
  }

  override fun injectDependencies(arguments: Bundle?) {
    super.injectDependencies(arguments)

    val screenComponent = screenComponent
    val deviceError = getOrCreateArguments().getParcelable<DeviceError>("argDeviceError")
    // A missing "argDeviceError" parcelable fails here with IllegalArgumentException, before any
    // provider is built.
    requireNotNull(deviceError) { "Required value was null." }

    // Build the presenter from its dependency providers
    val componentProvider = InstallationModelManagerProvider(screenComponent, 3)
    val errorProvider = InstanceFactory.create(deviceError)
    val serviceProvider = ScreenServiceProvider(screenComponent, 3)
    val dependencyProvider = ScreenDependencyProvider(screenComponent, 3)
    val derivedProvider = DerivedProvider(dependencyProvider, 8)
    val repositoryProvider = ScreenRepositoryProvider(screenComponent, 3)
    val pairedProvider = PairedProvider(derivedProvider, repositoryProvider, 5)
    val clientProvider = ScreenClientProvider(screenComponent, 3)
    val wrappedProvider = WrappedProvider(clientProvider, 3)
    val joinedProvider = JoinedProvider(wrappedProvider, repositoryProvider, 0)
    val combinedProvider = CombinedProvider(pairedProvider, joinedProvider, 0)
    val screenProvider = InstanceFactory.create(this)
    // DoubleCheck caches the factory's result, but get() is called once here, so one presenter is
    // created per injection.
    injectedPresenter = DoubleCheck.provider(
      ModifierStateFactory(componentProvider, errorProvider, serviceProvider, combinedProvider, screenProvider)
    ).get() as ModifierState
  }

  /**
   * Works on the fragment's own binding, cast to SmartNoteBinding; the icon view is set up with
   * this fragment before the icon and message are shown.
   */
  override fun bindContent(content: SmartNoteBinding) = with(binding as SmartNoteBinding) {
    smartNoteIcon.setup(this@DeviceErrorFragment2)
    showIcon(R.drawable.ic_notifications_alert)
    showMessage(getString(R.string.screen_warning_boilerError_YourProductData))
  }

  companion object {
    /** Read by DeviceErrorPagerAdapter when it builds page 1. */
    const val zeroCode = 0
  }
}
