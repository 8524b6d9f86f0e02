package com.zenbetor.vicare.common.mvp.impl

import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the presenters that show one installation. Between onStart and onStop it listens to the
 * installation model manager and the connection status; the current installation is attached
 * through attachInstallation, and everything kept in disposeOnDetach ends when it is detached.
 */
abstract class BasePresenter<V : MvpView>(
    private val installationModelManager: InstallationModelManager,
    private val connectionManager: ConnectionManager,
    view: V
) : AbstractScreenPresenter<V>(view), com.zenbetor.vicare.common.mvp.BasePresenter {

    /**
     * Disposables of the attached installation, cleared when it is detached.
     */
    val disposeOnDetach = CompositeDisposable()

    /**
     * The attached installation, or null while none is attached.
     */
    protected var attachedInstallation: InstallationModel? = null
        private set

    private val modelListener = object : InstallationModelManager.InstallationModelListenerAdapter() {
        override fun onChanged(model: InstallationModel) {
            // A new model replaces the attached one; the same model stays attached.
            if (attachedInstallation !== model) {
                if (attachedInstallation != null) {
                    detachInstallation()
                }
                attachInstallation(model)
            }
        }

        override fun onDeactivated(model: InstallationModel) {
            if (attachedInstallation != null) {
                detachInstallation()
            }
        }

        override fun onReset() {
            if (attachedInstallation != null) {
                detachInstallation()
            }
        }
    }

    private val statusListener = ConnectionManager.StatusListener { status -> onConnectionStatusChanged(status) }

    /**
     * Attaches the installation and tells the subclass through onInstallationAttached and
     * onInstallationChanged.
     */
    open fun attachInstallation(installation: InstallationModel) {
        attachedInstallation = installation
        onInstallationAttached(installation)
        onInstallationChanged(installation)
    }

    /**
     * Called once the installation is attached.
     */
    open fun onInstallationAttached(installation: InstallationModel) {
    }

    /**
     * Called with each installation that gets attached; subscriptions made here belong in
     * addDisposable.
     */
    open fun onInstallationChanged(installation: InstallationModel) {
    }

    /**
     * Detaches the attached installation: disposeOnDetach is cleared and the installation is
     * returned. Only called while one is attached.
     */
    open fun detachInstallation(): InstallationModel {
        val installation = checkNotNull(attachedInstallation) { "no installation attached" }
        attachedInstallation = null
        disposeOnDetach.clear()
        return installation
    }

    /**
     * Called with every connection status change between onStart and onStop.
     */
    open fun onConnectionStatusChanged(status: ConnectionManager.Status) {
    }

    /**
     * Keeps the disposable until the installation is detached.
     */
    fun addDisposable(disposable: Disposable) {
        disposeOnDetach.add(disposable)
    }

    override fun onStart() {
        super.onStart()
        connectionManager.addStatusListener(statusListener)
        installationModelManager.addListener(modelListener)
        installationModelManager.model?.let { attachInstallation(it) }
    }

    override fun onStop() {
        installationModelManager.removeListener(modelListener)
        connectionManager.removeStatusListener(statusListener)
        if (attachedInstallation != null) {
            detachInstallation()
        }
        super.onStop()
    }

    override fun onDestroy() {
        disposeOnDetach.dispose()
        super.onDestroy()
    }
}
