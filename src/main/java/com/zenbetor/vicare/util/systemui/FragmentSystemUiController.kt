/*
 * Wraps a SystemUiController for one fragment. Each color and window-flag setter forwards to the
 * wrapped controller and records the value, while inset and reset calls only forward. On ON_START
 * the recorded values are applied again, so the fragment's look returns when it comes back. On
 * ON_STOP the light or dark overrides are reset on the wrapped controller when a matching value
 * was recorded. Recorded values are never cleared, so they survive every stop and start.
 */
package com.zenbetor.vicare.util.systemui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.annotation.ColorInt
import com.zenbetor.vicare.util.systemui.SystemUiController

class FragmentSystemUiController(
    private val systemUiController: SystemUiController,
    lifecycleOwner: LifecycleOwner
) : SystemUiController,
    LifecycleObserver {
    /**
     * Null means this fragment never set the value. Only non-null values are replayed in onStart
     * or lead to a reset in onStop.
     */
    @ColorInt
    private var statusBarColorOverride: Int? = null

    @ColorInt
    private var navigationBarColorOverride: Int? = null

    private var windowFlagsOverride: Int? = null

    // OVERRIDE DARK
    @ColorInt
    private var statusBarColorOverrideDark: Int? = null

    @ColorInt
    private var navigationBarColorOverrideDark: Int? = null

    private var windowFlagsOverrideDark: Int? = null

    /**
     * Registering at construction lets the annotated ON_START and ON_STOP methods run with no
     * further wiring.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun setStatusBarColor(value: Int) {
        systemUiController.setStatusBarColor(value)
        statusBarColorOverride = value
    }

    override fun setNavigationBarColorDark(value: Int) {
        systemUiController.setNavigationBarColorDark(value)
        navigationBarColorOverrideDark = value
    }

    override fun setNavigationBarColor(value: Int) {
        systemUiController.setNavigationBarColor(value)
        navigationBarColorOverride = value
    }

    override fun setStatusBarColorDark(@ColorInt value: Int) {
        systemUiController.setStatusBarColorDark(value)
        statusBarColorOverrideDark = value
    }

    /**
     * Forwards without clearing the recorded dark values, so the next onStart applies them again;
     * resetOverrides behaves the same for light values.
     */
    override fun resetDarkOverrides() {
        systemUiController.resetDarkOverrides()
    }

    override fun consumeBottomInset(caller: FragmentInsetsController) {
        systemUiController.consumeBottomInset(caller)
    }

    override fun releaseBottomInset(caller: FragmentInsetsController) {
        systemUiController.releaseBottomInset(caller)
    }

    override fun setWindowFlagsDark(value: Int) {
        systemUiController.setWindowFlagsDark(value)
        windowFlagsOverrideDark = value
    }

    override fun setWindowFlags(value: Int) {
        systemUiController.setWindowFlags(value)
        windowFlagsOverride = value
    }

    override fun releaseTopInset(caller: FragmentInsetsController) {
        systemUiController.releaseTopInset(caller)
    }

    override fun consumeTopInset(caller: FragmentInsetsController) {
        systemUiController.consumeTopInset(caller)
    }

    override fun resetOverrides() {
        systemUiController.resetOverrides()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Light values are applied before dark ones, each in the order status bar, navigation bar,
        // window flags.
        statusBarColorOverride?.let {
            systemUiController.setStatusBarColor(it)
        }
        navigationBarColorOverride?.let {
            systemUiController.setNavigationBarColor(it)
        }
        windowFlagsOverride?.let {
            systemUiController.setWindowFlags(it)
        }
        statusBarColorOverrideDark?.let {
            systemUiController.setStatusBarColorDark(it)
        }
        navigationBarColorOverrideDark?.let {
            systemUiController.setNavigationBarColorDark(it)
        }
        windowFlagsOverrideDark?.let {
            systemUiController.setWindowFlagsDark(it)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // resetOverrides may run up to three times, once per recorded light value, and
        // resetDarkOverrides likewise for dark values. With nothing recorded, neither is called.
        statusBarColorOverride?.let {
            systemUiController.resetOverrides()
        }
        navigationBarColorOverride?.let {
            systemUiController.resetOverrides()
        }
        windowFlagsOverride?.let {
            systemUiController.resetOverrides()
        }
        statusBarColorOverrideDark?.let {
            systemUiController.resetDarkOverrides()
        }
        navigationBarColorOverrideDark?.let {
            systemUiController.resetDarkOverrides()
        }
        windowFlagsOverrideDark?.let {
            systemUiController.resetDarkOverrides()
        }
    }
}
