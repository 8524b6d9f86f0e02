package unnamed

import android.os.Parcelable
import com.zenbetor.common.log.Logger
import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the installation screens' presenters. Between onStart and onStop it listens to the
 * installation model manager and the connection status; each model the manager reports is handed
 * to setGatewayModel, and the subscriptions made for it end when the model is detached.
 */
abstract class BasePresenter<V>(
    internal val installationModelManager: InstallationModelManager,
    protected val connectionManager: ConnectionManager,
    @JvmField val view: V
) : PresenterView4 {

    /**
     * A logger tagged with the concrete presenter class.
     */
    @JvmField
    val logger: TaggedLogger = Logger.forClass(javaClass)

    /**
     * Disposables cleared when the presenter stops.
     */
    @JvmField
    val disposables = CompositeDisposable()

    /**
     * Subscriptions made for the attached model, cleared when the model is detached.
     */
    @JvmField
    val subscriptions = CompositeDisposable()

    /**
     * Disposables kept until the presenter is destroyed.
     */
    private val destroyDisposables = CompositeDisposable()

    /**
     * The model subclasses keep from setGatewayModel.
     */
    @JvmField
    var gatewayModel: GatewayModel? = null

    /**
     * The model currently attached by this base, or null while none is attached.
     */
    @JvmField
    var installationModel: GatewayModel? = null

    /**
     * Whether the screen is shown; set through setVisible.
     */
    private var visible = false

    private val modelListener = object : InstallationModelManager.InstallationModelListenerAdapter() {
        override fun onChanged(model: InstallationModel) {
            attach(model)
        }

        override fun onActivated(model: InstallationModel) {
            attach(model)
        }

        override fun onDeactivated(model: InstallationModel) {
            consumeGatewayModel()
        }

        override fun onReset() {
            consumeGatewayModel()
        }
    }

    private val statusListener = ConnectionManager.StatusListener { status -> onConnectionStatusChanged(status) }

    /**
     * Screen name for tracking and logs; null when the screen has none.
     */
    open val screenName: String?
        get() = null

    /**
     * Id of the screen; null when the screen has none.
     */
    open val screenId: String?
        get() = null

    /**
     * Receives the attached model. Subclasses keep it in gatewayModel and subscribe to the parts
     * they show; by default the model is only kept.
     */
    open fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel
    }

    /**
     * Called with every connection status change between onStart and onStop.
     */
    open fun onConnectionStatusChanged(status: ConnectionManager.Status) {
    }

    /**
     * Called when the visibility set through setVisible changes.
     */
    open fun onVisibilityChanged(visible: Boolean) {
    }

    /**
     * Set by a subclass once it has shown an error for a connection status.
     */
    @JvmField
    var statusReceived = false

    /**
     * Whether connection errors are shown as a snackbar; off by default, subclasses return true.
     */
    open fun shouldShowErrorSnackbar(): Boolean = false

    /**
     * Whether the screen waits for a model before it hears connection statuses; false by default.
     */
    open fun needsModel(): Boolean = false

    /**
     * Hook for subclasses: a connection status that settled.
     */
    open fun onDebouncedStatus(status: ConnectionManager.Status) {
    }

    /**
     * Hook for subclasses: the connection is back online.
     */
    open fun onReconnected() {
    }

    /**
     * Hook for subclasses: a command the presenter sent failed (RoomActorPresenter hands its
     * commands' errors here); by default nothing is done.
     */
    open fun onErrorOccurred(error: Throwable) {
    }

    fun getView(): V = view

    fun getGatewayModel(): GatewayModel? = gatewayModel

    fun getInstallationModel(): GatewayModel? = installationModel

    /**
     * The attached model, or null while none is attached.
     */
    fun currentGatewayModel(): GatewayModel? = installationModel

    private fun attach(model: InstallationModel) {
        val gateway = model as? GatewayModel
        if (gateway == null) {
            logger.warn("installation model is no gateway model: %s", model)
            return
        }
        if (installationModel != null) {
            consumeGatewayModel()
        }
        installationModel = gateway
        setGatewayModel(gateway)
    }

    /**
     * Detaches the attached model: the subscriptions made for it are disposed, and the model is
     * returned (null when none was attached).
     */
    open fun consumeGatewayModel(): GatewayModel? {
        val model = installationModel
        installationModel = null
        subscriptions.clear()
        return model
    }

    /**
     * Keeps the disposable until the presenter stops.
     */
    fun disposeOnStop(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Keeps the disposable until the attached model is detached.
     */
    fun disposeOnDetach(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    /**
     * Keeps the disposable until the presenter is destroyed.
     */
    fun disposeOnDestroy(disposable: Disposable) {
        destroyDisposables.add(disposable)
    }

    /**
     * Keeps the disposable until the attached model is detached.
     */
    fun addDisposable(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    /**
     * Keeps the subscription until the attached model is detached.
     */
    fun addSubscription(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    /**
     * Shows the view's progress (when it is an MvpView) while the single runs.
     */
    fun <T : Any> withProgressBar(single: Single<T>): Single<T> {
        return single
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
    }

    /**
     * Shows the view's progress (when it is an MvpView) while the completable runs.
     */
    fun transformCompletable(completable: Completable): CompletableSource {
        return completable
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
    }

    fun setLoading(loading: Boolean) {
        (view as? MvpView)?.setLoading(loading)
    }

    override fun onStart() {
        connectionManager.addStatusListener(statusListener)
        installationModelManager.addListener(modelListener)
        installationModelManager.model?.let { attach(it) }
    }

    override fun onStop() {
        installationModelManager.removeListener(modelListener)
        connectionManager.removeStatusListener(statusListener)
        consumeGatewayModel()
        disposables.clear()
    }

    override fun onDestroy() {
        subscriptions.dispose()
        disposables.dispose()
        destroyDisposables.dispose()
    }

    override fun setVisible(visible: Boolean) {
        if (this.visible != visible) {
            this.visible = visible
            onVisibilityChanged(visible)
        }
    }

    override fun getTitle(): String? = null

    override fun saveState(): Parcelable? = null
}
