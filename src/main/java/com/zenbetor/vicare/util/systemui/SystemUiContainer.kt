package com.zenbetor.vicare.util.systemui

import androidx.core.graphics.Insets
import io.reactivex.Observable

/**
 * What hosts the screens (the activity): the system bar insets as they change, and the controller
 * of its system bars.
 */
interface SystemUiContainer {

    /**
     * Emits the current insets first, then every change.
     */
    fun observeInsets(): Observable<Insets>

    /**
     * Null while the host has no window.
     */
    fun systemUiController(): SystemUiController?
}
