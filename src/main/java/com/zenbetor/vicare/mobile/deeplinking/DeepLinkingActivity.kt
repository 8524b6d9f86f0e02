/*
 * Acts as a view-less trampoline for incoming links. Each intent, whether it starts the activity
 * or arrives later through onNewIntent, is turned into a route; the routed screen is then started
 * and this activity finishes. The presenter maps the intent's data URI to a route, and an intent
 * without data goes to the default login route. injectDependencies wires the presenter and the
 * base activity's services from the application component, and handleIntent depends on that
 * presenter being set.
 */
package com.zenbetor.vicare.mobile.deeplinking

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenbetor.vicare.navigation.route.LoginRoute
import dagger.internal.Preconditions
import unnamed.BasePresenterActivity
import unnamed.DeepLinkingPresenter
import unnamed.DeepLinkingView
import unnamed.ParentDependencyProvider
import unnamed.ParentFactoryProvider
import unnamed.ParentServiceProvider
import unnamed.PresenterFactory
import unnamed.ScopedProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class DeepLinkingActivity : BasePresenterActivity<DeepLinkingPresenter>(), DeepLinkingView {

    /**
     * No content view: the activity finishes right after routing and never shows a layout of its
     * own.
     */
    override val contentView: View?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun injectDependencies(state: Bundle?) {
        super.injectDependencies(state)
        val parent = applicationComponent
        // DoubleCheck makes the provider hand out a single presenter instance; the factory
        // receives this activity as its first dependency.
        val presenterProvider = DoubleCheck.provider(
                PresenterFactory(
                        InstanceFactory.create(this),
                        ParentDependencyProvider(parent, 3),
                        ParentServiceProvider(parent, 2),
                        ParentFactoryProvider(parent, 3),
                        1
                )
        )
        // Base activity dependencies provided by the parent component
        userPreferences = parent.userPreferences().also { Preconditions.checkNotNullFromComponent(it) }
        appLifecycleObserver = parent.appLifecycleObserver().also { Preconditions.checkNotNullFromComponent(it) }
        router = parent.router().also { Preconditions.checkNotNullFromComponent(it) }
        messageCenter = parent.messageCenter().also { Preconditions.checkNotNullFromComponent(it) }
        Preconditions.checkNotNullFromComponent(parent.sessionManager())
        appConfig = parent.appConfig().also { Preconditions.checkNotNullFromComponent(it) }
        connectionManager = parent.connectionManager().also { Preconditions.checkNotNullFromComponent(it) }
        backgroundTaskScheduler = parent.backgroundTaskScheduler().also { Preconditions.checkNotNullFromComponent(it) }
        inputMethodManager = parent.inputMethodManager().also { Preconditions.checkNotNullFromComponent(it) }
        analytics = parent.analytics().also { Preconditions.checkNotNullFromComponent(it) }
        presenter = presenterProvider.get()
    }

    override fun onSessionExpired() {
        startActivity(router.createIntent(this, LoginRoute.Default()))
        finish()
    }

    fun handleIntent(intent: Intent?) {
        val data = intent?.data
        // For example, a launch with no URI (data == null) is logged and falls back to
        // LoginRoute.Default without asking the presenter.
        val route = if (data == null) {
            logger.debug("Intent data is null")
            LoginRoute.Default()
        } else {
            presenter.resolveDeepLink(data)
        }
        startActivity(router.createIntent(this, route))
        // Finishing after each route keeps this activity off the back stack, so Back from the
        // routed screen does not return to it.
        finish()
    }
}
