/*
 * Renders a smart note card by handing the note to the item presenter mapped to its type. bindItem
 * looks up that presenter and remembers it for clear(). It binds the note, pushes title, message,
 * styling, tag, device details and buttons to the view, then records a show event. Button
 * listeners pass through canBeDismissed. Dismiss callbacks survive only when the active
 * installation's access level appears among the note's editor groups, while other listeners always
 * pass. A note type with no mapping only logs an exception and leaves the view as it was.
 */
package unnamed

import android.view.View
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.log.Logger
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.value.AccessLevel
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SmartNotePresenterImpl(
        private val view: SmartNoteView,
        private val presenters: Map<SmartNoteType, SmartNoteItemBase>,
        private val installationManager: InstallationManager
) : SmartNotePresenter {

    companion object {
        private val LOG = Logger.forTag("SmartNotePresenterImpl")
    }

    private var activePresenter: SmartNoteItemBase? = null

    override fun bindItem(item: SmartNote, errorReporter: ErrorReporter) {
        // activePresenter is overwritten even when the lookup fails, so after an unmapped note
        // clear() does nothing.
        val smartNotePresenter = presenters[item.type].also { activePresenter = it }
        if (smartNotePresenter != null) {
            smartNotePresenter.bind(item)
            view.setSmartNoteTitle(smartNotePresenter.getTitle())
            // Newlines in the message become <br> breaks before it reaches the view.
            smartNotePresenter.getMessage()?.let { view.setSmartNoteMessage(it.replace("\n", "<br>")) }
            view.setSmartNoteStyling(smartNotePresenter.styling)
            smartNotePresenter.tag()?.let { view.setSmartNoteTag(it) }
            smartNotePresenter.deviceName?.let {
                view.setDeviceName(it)
                view.showDeviceDetails()
                // An icon id of 0 means no icon, so the view keeps whatever icon it had.
                smartNotePresenter.deviceIcon.takeIf { ic -> ic != 0 }?.let { ic -> view.setDeviceIcon(ic) }
            }
                    ?: run {
                        // Without a device name, device details are hidden only when the note has
                        // no dismiss action.
                        if (item.dismissAction() == null) view.hideDeviceDetails()
                    }

            // A label resource of 0 means no button. When both are 0 the whole button area is
            // hidden.
            if (smartNotePresenter.getPrimaryLabelRes() == 0 && smartNotePresenter.getSecondaryLabelRes() == 0) {
                view.hideButtons()
            } else {
                val primaryLabelRes = smartNotePresenter.getPrimaryLabelRes()
                // A listener rejected by canBeDismissed becomes null, so the primary button is
                // hidden even if it has a label.
                val primaryListener = smartNotePresenter.getPrimaryClickListener(errorReporter).takeIf { canBeDismissed(it, item) }
                if (primaryLabelRes != 0 && primaryListener != null) {
                    view.setPrimaryButton(primaryLabelRes, primaryListener)
                } else {
                    view.hidePrimaryButton()
                }
                val secondaryLabelRes = smartNotePresenter.getSecondaryLabelRes()
                // Same rule for the secondary button: it needs both a non-zero label and a
                // listener that passes canBeDismissed.
                val secondaryListener = smartNotePresenter.getSecondaryClickListener(errorReporter).takeIf { canBeDismissed(it, item) }
                if (secondaryLabelRes != 0 && secondaryListener != null) {
                    view.setSecondaryButton(secondaryLabelRes, secondaryListener)
                } else {
                    view.hideSecondaryButton()
                }
            }

            AnalyticsTracker.trackNamed("show_smart_note", SmartNoteTypeKeys.toKey(item.type))
        } else {
            LOG.logException(LoggingException("Not mapped smart note type: ${item.type}"))
        }
    }

    override fun clear() {
        activePresenter?.clear()
    }

    /**
     * Listeners other than dismiss listeners are always allowed. A dismiss listener is only allowed
     * when the backend smart note lists the access level of the active installation as an editor group.
     */
    fun canBeDismissed(onClickListener: View.OnClickListener?, item: SmartNote): Boolean {
        return if (onClickListener is SmartNoteItemBase.SmartNoteActionCallback) {
            val backendSmartNote = item.backendSmartNote
            return if (backendSmartNote != null) {
                val installationModel = installationManager.installationModel
                val activeInstallationId = installationModel.activeInstallationId()
                // The installation is found by matching the active id. No active id, or no
                // installation with that id, gives false with a warning.
                val installation = activeInstallationId?.let { id ->
                    installationModel.installations().firstOrNull { it.id() == id }
                }
                if (installation != null) {
                    val accessLevel = installation.accessLevel()
                    backendSmartNote.editorGroups
                            .filter { it != BackendSmartNote.SmartNoteEditorGroup.Unknown }
                            .any {
                                try {
                                    AccessLevel.valueOf(it.name) == accessLevel
                                } catch (e: Exception) {
                                    // A group name with no AccessLevel constant makes valueOf
                                    // throw. That group is logged and counted as no match.
                                    InstallationManager.LOG.logException(LoggingException("Could not convert EditorGroup {$it} to AccessLevel"))
                                    false
                                }
                            }
                } else {
                    InstallationManager.LOG.warning("No active installation found, assuming smart note can't be dismissed")
                    false
                }
            } else {
                // A dismiss callback without a backend note is reported and refused.
                ErrorReporter.reportError("SmartNoteItem listener is DismissClickListener but relatedBackendSmartNote is null")
                false
            }
        } else true
    }
}
