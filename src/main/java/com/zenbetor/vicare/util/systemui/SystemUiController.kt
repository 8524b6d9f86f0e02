package com.zenbetor.vicare.util.systemui

import androidx.annotation.ColorInt

/**
 * The system bars of the current activity: their colors and window flags, for the light and the
 * dark theme apart, and which screen parts take the top and bottom insets. Fragments change them
 * through a FragmentSystemUiController, which undoes its changes when the fragment stops.
 */
interface SystemUiController {

    fun setStatusBarColor(@ColorInt value: Int)

    fun setNavigationBarColor(@ColorInt value: Int)

    fun setWindowFlags(value: Int)

    /**
     * Gives the status bar and the navigation bar the same color, as the screens that color both
     * bars alike do with the two calls (MoveDeviceFragment, NewRoomConfirmationFragment).
     */
    fun applySystemBarsColor(value: Int) {
        setStatusBarColor(value)
        setNavigationBarColor(value)
    }

    fun setStatusBarColorDark(@ColorInt value: Int)

    fun setNavigationBarColorDark(@ColorInt value: Int)

    fun setWindowFlagsDark(value: Int)

    /**
     * Back to the activity's own colors and flags of the light theme.
     */
    fun resetOverrides()

    fun resetDarkOverrides()

    fun consumeTopInset(caller: FragmentInsetsController)

    fun releaseTopInset(caller: FragmentInsetsController)

    fun consumeBottomInset(caller: FragmentInsetsController)

    fun releaseBottomInset(caller: FragmentInsetsController)
}
