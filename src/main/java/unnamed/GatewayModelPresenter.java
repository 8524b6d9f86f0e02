/*
 * Base presenter that, while started, listens to connection status and to an
 * InstallationModelManager, holding at most one GatewayModel together with the Rx subscriptions
 * tied to it. onStart registers both listeners; a model change releases the previous model and its
 * subscriptions before storing the new one, while deactivation only releases it. onStop
 * unregisters in reverse, may fire onConnectionLost through oneShotFlag, and releases any held
 * model. Subclasses plug in through the connection hooks, needsModel and the overridable
 * consumeGatewayModel and setGatewayModel.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.ConnectionAwarePresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import io.reactivex.disposables.Disposable;

public abstract class GatewayModelPresenter<V extends ComposedContract> extends ConnectionAwarePresenter<V> {
    public GatewayModel gatewayModel;
    public final InstallationModelManager installationModelManager;
    public final InstallationModelManager.InstallationModelListener modelListener;
    public final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
    public final ConnectionStatusListener2 connectionListener = new ConnectionStatusListener2(this, 0);
    public final OneShotFlag oneShotFlag = new OneShotFlag();

    public GatewayModelPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, V v) {
        super(v, connectionManager);
        connectionManager.getClass();
        v.getClass();
        this.installationModelManager = installationModelManager;
        // Both callbacks check the field before releasing, because consumeGatewayModel reports an
        // error when nothing is held.
        this.modelListener = new InstallationModelManager.InstallationModelListenerAdapter() {
            @Override
            public void onDeactivated(InstallationModel model) {
                model.getClass();
                if (GatewayModelPresenter.this.gatewayModel != null) {
                    GatewayModelPresenter.this.consumeGatewayModel();
                }
            }

            @Override
            public void onChanged(InstallationModel model) {
                model.getClass();
                if (GatewayModelPresenter.this.gatewayModel != null) {
                    GatewayModelPresenter.this.consumeGatewayModel();
                }
                // The cast throws ClassCastException if the manager delivers a model that is not a
                // GatewayModel, and setGatewayModel rejects null.
                GatewayModelPresenter.this.setGatewayModel((GatewayModel) model);
            }
        };
    }

    /**
     * Null disposables are ignored; added ones are disposed together when consumeGatewayModel
     * clears the composite.
     */
    public final void addSubscription(Disposable disposable) {
        if (disposable != null) {
            this.subscriptions.add(disposable);
        }
    }

    /**
     * Reads the manager's current model directly, independent of the gatewayModel field, and
     * returns null when no manager was given.
     */
    public final GatewayModel getInstallationModel() {
        InstallationModelManager installationModelManager = this.installationModelManager;
        if (installationModelManager != null) {
            return (GatewayModel) installationModelManager.getModel();
        }
        return null;
    }

    public boolean needsModel() {
        return false;
    }

    /**
     * Hook for subclasses: the connection is available (Online) again.
     */
    public void onConnectionAvailable() {
    }

    /**
     * Hook for subclasses: the connection was lost, or the presenter stops while it was available.
     */
    public void onConnectionLost() {
    }

    @Override
    public void onStart() {
        super.onStart();
        this.connectionManager.addStatusListener(this.connectionListener);
        Object[] args = new Object[0];
        this.logger.debug("Register model state listener", args);
        InstallationModelManager installationModelManager = this.installationModelManager;
        if (installationModelManager != null) {
            installationModelManager.addListener(this.modelListener);
        }
    }

    @Override
    public void onStop() {
        // Order: stop connection status updates, call onConnectionLost only when oneShotFlag.consume()
        // returns true, call super.onStop, then stop model updates and release the held model.
        this.connectionManager.removeStatusListener(this.connectionListener);
        if (this.oneShotFlag.consume()) {
            onConnectionLost();
        }
        super.onStop();
        Object[] args = new Object[0];
        this.logger.debug("Unregister model state listener", args);
        InstallationModelManager installationModelManager = this.installationModelManager;
        if (installationModelManager != null) {
            installationModelManager.removeListener(this.modelListener);
        }
        // Guarded so stopping without a held model does not trigger the error report in
        // consumeGatewayModel.
        if (this.gatewayModel != null) {
            consumeGatewayModel();
        }
    }

    /**
     * Hands back the held model and empties the field; clear() disposes every tracked subscription
     * but leaves the composite usable for the next model. With nothing held it reports "Required
     * value was null." and returns null.
     */
    public GatewayModel consumeGatewayModel() {
        GatewayModel gatewayModel = this.gatewayModel;
        if (gatewayModel == null) {
            ErrorReporter.reportError("Required value was null.");
            return null;
        }
        this.gatewayModel = null;
        this.subscriptions.clear();
        return gatewayModel;
    }

    public void setGatewayModel(GatewayModel model) {
        // getClass() makes a null model fail with NullPointerException before anything is stored;
        // the previous model is not released here, so callers release it first, as onChanged does.
        model.getClass();
        this.gatewayModel = model;
    }
}
