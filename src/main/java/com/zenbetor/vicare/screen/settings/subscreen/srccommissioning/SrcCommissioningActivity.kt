/*
 * Hosts the SRC commissioning flow. It builds a screen component from the app component, the
 * restored view state and an optional device model hint from the launch intent, then takes its
 * services and presenter from them. The presenter later calls onPrimaryAction or
 * onSecondaryAction, which sets the navigation graph's start destination. Fragments reach the same
 * component through getValue. The screen stays on while resumed, and room-created notifications
 * show as snackbars.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager
import dagger.internal.Preconditions
import java.util.Optional
import unnamed.ActivityNavHostBinding
import unnamed.BaseInsetsActivity
import unnamed.ActivityComponentSupplier
import unnamed.ComponentHolder as SrcCommissioningComponent
import unnamed.SrcCommissioningDestinationListener
import unnamed.SrcCommissioningPresenterContract
import unnamed.SrcCommissioningViewContract
import androidx.activity.addCallback as addBackPressedCallback

internal class SrcCommissioningActivity :
    BaseInsetsActivity<SrcCommissioningPresenterContract, ActivityNavHostBinding>(),
    SrcCommissioningViewContract, ActivityComponentSupplier<SrcCommissioningComponent> {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in initDependencies; reading it through getValue before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: SrcCommissioningComponent

    /**
     * The component its fragments find through findComponent; set in initDependencies.
     */
    override fun getValue(): SrcCommissioningComponent = component

    override fun onPrimaryAction() {
        // Chosen by the presenter when no device model hint was given or the hinted model is not
        // among the observed devices.
        navigateToDestination(R.id.selectDevice)
    }

    override fun onSecondaryAction() {
        // Chosen when the hinted device model is in the observed device list, so device selection
        // is skipped.
        navigateToDestination(R.id.preparation)
    }

    override fun initDependencies(savedInstanceState: Bundle?) {
        super.initDependencies(savedInstanceState)

        val source = appComponent
        // State saved by the presenter's saveState comes back here after recreation; on a fresh
        // start it falls back to an empty ViewState with no manager state.
        val state = (savedInstanceState?.let { restoreState(it) } as SrcCommissioningScreen.ViewState?)
            ?: SrcCommissioningScreen.ViewState()
        // An absent extra leaves the hint empty; a present one must match a DeviceModel name for
        // valueOf to succeed.
        val hintModel = intent.getStringExtra("deviceModel")?.let { SrcCommissioningManager.DeviceModel.valueOf(it) }
        val newComponent = SrcCommissioningComponent(source, this, state, Optional.ofNullable(hintModel))
        component = newComponent

        // Each service is taken from the app component and checked for null, so a missing binding
        // fails here rather than at first use.
        sessionGatewayLifecycle = source.sessionGatewayLifecycle.also { Preconditions.checkNotNullFromComponent(it) }
        authManager = source.authManager.also { Preconditions.checkNotNullFromComponent(it) }
        router = source.navigator.also { Preconditions.checkNotNullFromComponent(it) }
        navigationManager = source.navigationManager.also { Preconditions.checkNotNullFromComponent(it) }
        Preconditions.checkNotNullFromComponent(source.featureFlagManager)
        appUpdateManager = source.screenViewModel.also { Preconditions.checkNotNullFromComponent(it) }
        connectionManager = source.connectionManager.also { Preconditions.checkNotNullFromComponent(it) }
        buildConfiguration = source.appBuildConfiguration.also { Preconditions.checkNotNullFromComponent(it) }
        inputMethodManager = source.inputMethodManager.also { Preconditions.checkNotNullFromComponent(it) }
        analyticsManager = source.analyticsService.also { Preconditions.checkNotNullFromComponent(it) }
        presenter = newComponent.viewModelProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindContentView(ActivityNavHostBinding.inflate(layoutInflater))

        // Back closes the whole activity instead of stepping back through the navigation graph.
        onBackPressedDispatcher.addBackPressedCallback(this) { finish() }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = false
        }
    }

    override fun onPause() {
        super.onPause()
        // The screen stays on only between onResume and onPause, so it can dim again once the
        // activity leaves the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun showNotification(notification: PopupNotification, message: String) {
        // The cast throws for any other notification type; the presenter only forwards
        // RoomCreated.
        val roomCreated = notification as PopupNotification.RoomCreated
        val binding = binding!!

        val snackbar = InfoSnackbar.Builder.createWithText(binding.snackbarContainer, message)
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<InfoSnackbar>() {
            override fun onShown(transientBottomBar: InfoSnackbar) {
                // The notification leaves the repository only once the snackbar is actually
                // visible.
                presenter.removeNotification(roomCreated)
            }
        })
        snackbar.show()
    }

    override fun onSessionExpired() {
        finish()
    }

    override val contentView: View?
        get() = binding!!.navHostContainer

    fun navigateToDestination(startDestinationId: Int) {
        val me = lazyViewModel
        // Each call inflates the graph again and replaces the controller's graph, passing the
        // intent extras as start arguments.
        val navGraphBuilder = me.value.controller().graphInflater().inflate(R.navigation.src_commissioning_navigation)
        navGraphBuilder.graphState.setStartDestination(startDestinationId)
        me.value.controller().state.setGraph(navGraphBuilder, intent.extras)

        val listener = SrcCommissioningDestinationListener(this)
        val controllerState = me.value.controller().state
        controllerState.destinationListeners.add(listener)
        // Report the current destination right away if the back stack already has an entry
        val backStack = controllerState.backStack
        if (!backStack.isEmpty()) {
            listener.onDestinationChanged(backStack.last().entryState.arguments())
        }
    }
}
