/*
 * Holds the shared logic for name-editing screens around a Parcelable ViewState that subclasses
 * seed through applyName and that saveState returns for restoring. onMessage trims each text
 * change into currentName, sets the busy flag from isValidNewName, and shows either the length
 * error or the empty state. onUpdate, also run after setVisible, reconfigures the view with the
 * texts, the length limit and the current name. Subclasses supply configureView and may override
 * the validity and error rules.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen.ViewState
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.IntConstraints

abstract class EditNamePresenter<V: AccountSettingsView> protected constructor(
    protected val router: NavigationManager,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: V,
    protected var state: ViewState
    ) : BasePresenter<V>(installationModelManager, connectionManager, view),
    AccessPointView {

    private fun isLengthValid(text: String): Boolean {
        // Both bounds are inclusive: with min 1 and max 20, lengths 1 to 20 pass and an empty name
        // fails.
        return text.length >= state.nameConstraints.min && text.length <= state.nameConstraints.max
    }

    /**
     * True only while constraints are DEFAULT and both names are empty, as before any name has
     * been applied.
     */
    protected val isInitialState: Boolean
        get() =
            state.nameConstraints == IntConstraints.DEFAULT && state.initialName == "" && state.currentName == ""

    protected abstract fun configureView()

    override fun saveState(): Parcelable? {
        return state
    }

    override fun onBack() {
        view.dismissErrorSnackbar()
    }

    override fun onMessage(message: String) {
        state = state.copy(currentName = message.trim())
        view.setBusy(isValidNewName(state.currentName))
        getNameError(state.currentName)?.let {
            view.showErrorRes(it)
        } ?: run {
            view.showEmptyState()
        }
    }

    protected open fun isValidNewName(email: String): Boolean {
        // A new name must also differ from the starting name, so unchanged text stays invalid.
        return isLengthValid(email) && email != state.initialName
    }

    protected open fun applyName(name: String, constraints: IntConstraints) {
        // Only initialName and the constraints change; currentName keeps its value until the next
        // onMessage.
        state = state.copy(initialName = name, nameConstraints = constraints)
        view.showItemCount(state.nameConstraints.max)
        view.showEmail(state.initialName)
    }

    protected open fun getNameError(name: String): Int? {
        return if (isLengthValid(name)) {
            null
        } else {
            // The same message is returned whether the name is too short or too long.
            R.string.common_Name_textFieldValidation_tooShort
        }
    }

    /**
     * AbstractEditNameFragment calls this once its binding exists: the view is set up (texts, length
     * limit, current name) as setVisible does, without changing the visibility.
     */
    override fun onUpdate() {
        configureView()
        view.showItemCount(state.nameConstraints.max)
        view.showEmail(state.currentName)
    }

    override fun setVisible(isVisible: Boolean) {
        super.setVisible(isVisible)
        onUpdate()
    }
}
