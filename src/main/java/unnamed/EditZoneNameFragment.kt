package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen

class EditZoneNameFragment : AbstractEditNameFragment() {

    override fun injectDependencies(extra: Bundle?) {
        super.injectDependencies(extra)
        val component = screenComponent
        // Throws IllegalArgumentException if the argument is missing, since the screen cannot work
        // without a zone id.
        val heatingZoneId = requireNotNull(requireArgs().getString("heatingZoneId"))
        // Uses the saved view state when extra is present and restores to a non-null value.
        // Otherwise it starts from an empty ViewState.
        val viewState = extra?.let { getSavedState<EditNameScreen.ViewState>(it) }
            ?: EditNameScreen.ViewState()

        presenter = EditHeatingZoneNamePresenter(
            component.getInstallationModelManager(),
            component.getConnectionManager(),
            this,
            component.getNavigationManager(),
            viewState,
            HeatingZoneTitleProvider(component.getContext(), 1),
            heatingZoneId
        )
    }
}
