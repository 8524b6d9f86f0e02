/*
 * Turns a smart note into view updates. showNote looks up the view model registered for the note's
 * type, binds the note into it, and then renderNote pushes the title, message, styling, device
 * block and actions to the view. The mapped instance is reused for every note of that type, so it
 * must be bound before its accessors are read. An unmapped type only logs a warning and leaves the
 * view unchanged.
 */
package com.zenbetor.vicare.screen.dashboard.smartnote.impl

import com.zenbetor.common.log.Logger
import unnamed.SmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import javax.inject.Inject
import unnamed.SmartNotePresenter
import smartnote.SmartNoteProgress
import smartnote.SmartNoteView
import smartnote.SmartNoteViewModel
import java.util.Locale

class SmartNotePresenterImpl @Inject constructor(
    private val view: SmartNoteView,
    private val smartNoteMapper: Map<SmartNoteType, @JvmSuppressWildcards SmartNoteViewModel>
) : SmartNotePresenter {

    /**
     * Lowercases the whole string with the default locale, splits on single spaces and capitalizes
     * each part, so "LIVING room" becomes "Living Room"; repeated spaces give empty parts, which
     * are kept.
     */
    private fun capitalizeWords(value: String): String {
        return value.lowercase(Locale.getDefault()).split(" ").joinToString(" ") { it.capitalize(Locale.getDefault()) }
    }

    /**
     * The actions are hidden together only when neither icon exists; otherwise each action is
     * decided separately, and an action that has an icon but no listener for this progress is
     * still hidden.
     */
    private fun setActions(viewModel: SmartNoteViewModel, progress: SmartNoteProgress) {
        if (viewModel.primaryIcon() == null && viewModel.secondaryIcon() == null) {
            view.hideActions()
        } else {
            setPrimaryAction(viewModel, progress)
            setSecondaryAction(viewModel, progress)
        }
    }

    private fun setSecondaryAction(viewModel: SmartNoteViewModel, progress: SmartNoteProgress) {
        val icon = viewModel.secondaryIcon()
        val listener = viewModel.secondaryListener(progress)
        if (icon == null || listener == null) {
            view.hideSecondaryAction()
        } else {
            view.setSecondaryAction(icon, listener)
        }
    }

    private fun setPrimaryAction(viewModel: SmartNoteViewModel, progress: SmartNoteProgress) {
        val icon = viewModel.primaryIcon()
        val listener = viewModel.primaryListener(progress)
        if (icon == null || listener == null) {
            view.hidePrimaryAction()
        } else {
            view.setPrimaryAction(icon, listener)
        }
    }

    private fun renderNote(viewModel: SmartNoteViewModel, progress: SmartNoteProgress) {
        view.setSmartNoteTitle(viewModel.title())
        view.setSmartNoteMessage(viewModel.message())
        view.setSmartNoteStyling(viewModel.styling())

        // deviceIcon is a var assigned inside the lambda, so Kotlin cannot smart-cast it below,
        // hence the !!. When there is a name but no icon, the device is shown and setDeviceIcon is
        // not called.
        var deviceIcon: Int? = null
        viewModel.deviceName()?.let {
            view.setDeviceName(capitalizeWords(it))
            view.showDevice()
            deviceIcon = viewModel.deviceIcon()
        }

        if (deviceIcon != null) {
            view.setDeviceIcon(deviceIcon!!)
        } else if (viewModel.deviceName() == null) {
            view.hideDevice()
        }
        setActions(viewModel, progress)
    }

    override fun showNote(note: SmartNote, progress: SmartNoteProgress) {
        val viewModel = smartNoteMapper[note.type]
        if (viewModel == null) {
            LOG.warn("Not mapped smart note type: %s", note.type)
        } else {
            viewModel.bind(note)
            renderNote(viewModel, progress)
        }
    }

    companion object {
        private val LOG = Logger.forClass(SmartNotePresenterImpl::class.java)
    }
}
