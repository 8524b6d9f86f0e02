/*
 * Details screen for a firmware-update error smart note. injectDependencies builds the presenter
 * by hand from the app component and the firmware update service. bindContent then fills the
 * screen with a message, a styled title, an alert icon, an operating-instructions action and an
 * FAQ shortcut, and sets the fragment itself as the list adapter source.
 */
package unnamed

import android.os.Bundle

import com.zenbetor.vicare.R
import dagger.internal.DoubleCheck

class FirmwareUpdateErrorFragment :
    BaseSmartNoteDetailsFragment<FirmwareUpdateErrorPresenter>(),
    SettingsSource {

    override val retainInstance: Boolean = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val appComponent: AppComponent = getAppComponent()
        val firmwareUpdateService: FirmwareUpdateService =
            getAppComponent().firmwareModule().firmwareUpdateService()
        val module = FirmwareErrorSmartNoteModule.create(this)
        val serviceProvider = FirmwareServiceProvider(firmwareUpdateService, 7)
        val componentProvider = AppComponentProvider(appComponent, 6)
        val bindingProvider = AppComponentBindingProvider(appComponent, 8)
        val servicesProvider = AppComponentServiceProvider(appComponent, 8)
        val repositoryProvider = AppComponentRepositoryProvider(appComponent, 6)
        val delegatingProvider = DelegatingProvider(repositoryProvider, 6)
        // DoubleCheck memoizes the factory, but get() is called at once, so each injection builds
        // one new presenter and stores it in presenter3.
        this.presenter3 = DoubleCheck.provider(
            FirmwareUpdateErrorPresenterProvider(
                0,
                module,
                serviceProvider,
                componentProvider,
                bindingProvider,
                servicesProvider,
                delegatingProvider
            )
        ).get() as FirmwareUpdateErrorPresenter
    }

    override fun bindContent(model: SmartNoteBinding) {
        showMessage(getString(R.string.tip_smartnote_firmware_update_error_title))

        val message = getString(R.string.tip_smartnote_firmware_update_error_possible_causes)
        // toStyledText needs a context, and requireContext throws IllegalStateException if the
        // fragment is not attached.
        showTitle(message.toStyledText(requireContext()))
        showIcon(R.drawable.ic_notifications_alert_details)

        // The action and the shortcut below each take a method reference, so a tap runs
        // showOperatingInstructions or showFaqById on this fragment.
        showActionMessage(
            getString(R.string.tip_smartnote_firmware_update_error_operating_instructions),
            true,
            this::showOperatingInstructions
        )

        addShortcutAction(
            getString(R.string.tip_smartnote_firmware_update_error_faq),
            true,
            R.drawable.ic_shortcut,
            this::showFaqById
        )

        setListAdapter(this)
    }

    companion object {
        const val REQUEST_CODE = 0
    }

}
