/*
 * Hosts the navigation graph for the heating-curve flow and acts as the view that its presenter
 * drives. initDependencies reads an optional circuit index from the intent and builds the
 * presenter through a caching provider. That provider gets managers from the application component
 * and this activity as the view, and the method then fills the base class's other dependencies.
 * onCreate binds the layout. After that the presenter calls setBadgeCount to install the graph,
 * showPopup to show a snackbar and closeScreen to finish.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.base

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import dagger.internal.Preconditions
import unnamed.ActivityNavHostBinding
import unnamed.BaseInsetsActivity
import unnamed.ConnectionManagerProvider
import unnamed.ContextProvider
import unnamed.HeatingCurveDiyPresenterFactory
import unnamed.HeatingCurveManagerProvider
import unnamed.InstanceFactory
import unnamed.ModelManagerProvider
import unnamed.NotificationRepositoryProvider
import unnamed.NotificationView3
import unnamed.PopupListener2
import unnamed.DerivedProvider
import dagger.internal.DoubleCheck

class HeatingCurveDiyActivity :
    BaseInsetsActivity<PopupListener2, ActivityNavHostBinding>(),
    NotificationView3 {

    /**
     * This reads binding, so it is only valid after onCreate has called bindContentView.
     */
    override val contentView: View get() = binding.progressOverlayBinding.root

    override fun initDependencies(savedInstanceState: Bundle?) {
        super.initDependencies(savedInstanceState)

        // The extra is read only when it is present, so a missing extra gives null instead of -1,
        // and the presenter treats null as no circuit.
        val circuitId = if (intent.hasExtra("circuitIndex")) {
            intent.getIntExtra("circuitIndex", -1)
        } else {
            null
        }

        // Dependencies are wired by hand from the application component.
        val component = appComponent()
        // DoubleCheck caches the result, so later get() calls return the same presenter instance
        // instead of building a new one.
        val presenterProvider = DoubleCheck.provider(
            HeatingCurveDiyPresenterFactory(
                HeatingCurveManagerProvider(component, 8),
                NotificationRepositoryProvider(component, 8),
                DerivedProvider(ContextProvider(component, 8), 3),
                InstanceFactory.ofNullable(circuitId),
                ModelManagerProvider(component, 6),
                ConnectionManagerProvider(component, 9),
                InstanceFactory.of(this)
            )
        )
        // Each dependency is checked with checkProvided before it is assigned. featureFlagManager
        // is checked but not kept.
        sessionGatewayLifecycle = component.sessionGatewayLifecycle.also { Preconditions.checkNotNullFromComponent(it) }
        authManager = component.authManager.also { Preconditions.checkNotNullFromComponent(it) }
        navigationManager = component.navigationManager.also { Preconditions.checkNotNullFromComponent(it) }
        router = component.navigator.also { Preconditions.checkNotNullFromComponent(it) }
        Preconditions.checkNotNullFromComponent(component.featureFlagManager)
        appUpdateManager = component.screenViewModel.also { Preconditions.checkNotNullFromComponent(it) }
        connectionManager = component.connectionManager.also { Preconditions.checkNotNullFromComponent(it) }
        buildConfiguration = component.appBuildConfiguration.also { Preconditions.checkNotNullFromComponent(it) }
        inputMethodManager = component.inputMethodManager.also { Preconditions.checkNotNullFromComponent(it) }
        analyticsManager = component.analyticsService.also { Preconditions.checkNotNullFromComponent(it) }
        // The presenter is assigned last, after every other dependency has been filled.
        presenter = presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set here before contentView or navHostContainer are used.
        bindContentView(ActivityNavHostBinding.inflate(layoutInflater))
    }

    /**
     * The snackbar is attached to the nav host container. The presenter is told only in onShown,
     * so the notification leaves the repository once the snackbar has actually appeared, not when
     * it is requested.
     */
    override fun showPopup(notification: PopupNotification, message: SpannableString) {
        InfoSnackbar.Builder.createWithSpannable(
            binding.navHostContainer, message
        ).addCallback(object : BaseTransientBottomBar.BaseCallback<InfoSnackbar>() {
            override fun onShown(transientBottomBar: InfoSnackbar?) {
                presenter.showPopup(notification)
            }
        })
            .show()
    }

    /**
     * The argument is used as a destination id. A non-null value, such as R.id.welcomeBack from
     * the presenter, becomes the start destination. Null keeps the start destination declared in
     * the navigation resource. In both cases the graph is inflated anew and set with the intent
     * extras as start arguments.
     */
    override fun setBadgeCount(badgeCount: Int?) {
        val navController = lazyViewModel.value.navController
        val navGraph = navController.navInflater.inflate(R.navigation.heating_curve_diy_navigation)

        if (badgeCount != null) {
            navGraph.setStartDestination(badgeCount)
            navController.setGraph(navGraph, intent.extras)
        } else {
            navController.setGraph(navGraph, intent.extras)
        }
    }

    override fun closeScreen() {
        // Finishing ends the whole flow, because all of its destinations live in this activity's
        // nav host.
        finish()
    }
}
