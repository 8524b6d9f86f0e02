package com.zenbetor.widget.domain.service

import com.jakewharton.rxrelay2.PublishRelay
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import unnamed.AuthManager
import unnamed.ScreenLifecycle
import unnamed.SessionGatewayLifecycle
import unnamed.TaggedLogger
import unnamed.WidgetDataStore

/**
 * Keeps the app widgets current: a session change, or a change of the active installation's
 * model while the session gateway lifecycle is started, asks both widgets to update. Requests are
 * debounced, so a burst of them gives one update per widget 5 s after the last one.
 * The older generation updated only on outside-temperature and DHW changes; this tree has no such
 * observers, so any model change stands in for them (assumption).
 */
class WidgetManagerImpl(
    val lifecycle: SessionGatewayLifecycle,
    val widgetUpdater: WidgetDataStore,
    authManager: AuthManager,
) : ScreenLifecycle {

    enum class Notification { Update }

    val outsideTempRelay: PublishRelay<Notification> = PublishRelay.create()

    val dhwBoostRelay: PublishRelay<Notification> = PublishRelay.create()

    /**
     * The manager this listener was added to on start, so that stop removes it from the same one.
     */
    var observedManager: InstallationModelManager? = null

    val installationModelListener = object : InstallationModelManager.InstallationModelListenerAdapter() {
        override fun onChanged(model: InstallationModel) {
            requestUpdates()
        }

        override fun onDeactivated(model: InstallationModel) {
            requestUpdates()
        }
    }

    init {
        val outsideTemperature = WidgetManagerOutsideTemperatureRef(
            1, this, WidgetManagerImpl::class.java, "notifyOutsideTemperatureWidget",
            "notifyOutsideTemperatureWidget(Lcom/zenbetor/widget/domain/service/WidgetManagerImpl\$Notification;)V", 0
        )
        val dhwBoost = WidgetManagerDhwBoostRef(
            1, this, WidgetManagerImpl::class.java, "notifyDhwBoostWidget",
            "notifyDhwBoostWidget(Lcom/zenbetor/widget/domain/service/WidgetManagerImpl\$Notification;)V", 0
        )
        val outsideTemperatureError = WidgetManagerErrorRef(
            1, LOG, TaggedLogger::class.java, "logException", "logException(Ljava/lang/Throwable;)V", 0
        )
        val dhwBoostError = WidgetManagerErrorRef2(
            1, LOG, TaggedLogger::class.java, "logException", "logException(Ljava/lang/Throwable;)V", 0
        )
        outsideTempRelay.debounce(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(Consumer { outsideTemperature.invoke(it) }, Consumer { outsideTemperatureError.invoke(it) })
        dhwBoostRelay.debounce(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(Consumer { dhwBoost.invoke(it) }, Consumer { dhwBoostError.invoke(it) })

        // The installation listener follows the lifecycle: added on start, removed on stop.
        lifecycle.addListener(this)
        authManager.addSessionListener(AuthManager.SessionListener { session: Session? -> requestUpdates() })
    }

    fun requestUpdates() {
        outsideTempRelay.accept(Notification.Update)
        dhwBoostRelay.accept(Notification.Update)
    }

    override fun onStart() {
        val manager = lifecycle.gatewayComponent?.installationModelManager ?: return
        observedManager = manager
        manager.addListener(installationModelListener)
    }

    override fun onStop() {
        observedManager?.removeListener(installationModelListener)
        observedManager = null
    }

    /**
     * Widget observation follows start and stop only.
     */
    override fun onPause() {
    }

    override fun onResume() {
    }

    companion object {
        val LOG = TaggedLogger("WidgetManagerImpl")
    }
}
