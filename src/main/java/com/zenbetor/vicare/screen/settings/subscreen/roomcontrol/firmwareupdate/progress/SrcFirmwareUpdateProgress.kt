package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.progress

import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize

/**
 * The room controller firmware update progress screen: the update is Starting until the gateway
 * reports it, then Finished.
 */
interface SrcFirmwareUpdateProgress {

    enum class Phase {
        Starting,
        Finished,
    }

    @Parcelize
    data class ScreenState(
        @JvmField val phase: Phase
    ) : ViewState

    /**
     * What the screen reports to its presenter.
     */
    interface Listener

    companion object Defaults {
        /**
         * A screen opens while the update is starting; the presenter's start timer depends on it.
         */
        @JvmField
        val defaultState = ScreenState(Phase.Starting)
    }
}
