/*
 * Writes the DIY manager's curve slope and offset to a heating-curve feature. refreshHeatingCurve
 * uses the manager's circuitId to walk from the installation model, through the primary thermal
 * sink and the zone for that id, to its heating-curve feature. It subscribes to the tracked write
 * of the values. Any missing link in that chain shows an error through the navigation manager
 * instead.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A base presenter class for {@link ComposedContract} that are using a {@link HeatingCurveDiyManager}.
 */
public abstract class HeatingCurvePresenter<VIEW extends ComposedContract> extends GatewayModelPresenter<VIEW> {
    public final HeatingCurveDiyManager heatingCurve;
    public final NavigationManager errorHandler;

    public HeatingCurvePresenter(HeatingCurveDiyManager heatingCurve, NavigationManager errorHandler, InstallationModelManager installationModelManager, ConnectionManager apiManager, VIEW view) {
        super(installationModelManager, apiManager, view);
        this.heatingCurve = heatingCurve;
        this.errorHandler = errorHandler;
    }

    public final void refreshHeatingCurve(Function0<Unit> onSuccess) {
        // A null circuitId goes straight to the error at the end.
        Number installationIndex = heatingCurve.circuitId;
        Unit installationIndexResult = null;
        if (installationIndex != null) {
            int i = installationIndex.intValue();
            GatewayModel gatewayConfig = getInstallationModel();
            if (gatewayConfig != null) {
                // The gateway model is cast to InstallationGatewayModel, so a gateway model of
                // another class throws ClassCastException.
                FeatureSink primary = ((InstallationGatewayModel) gatewayConfig).thermalPrimary;
                if (primary != null) {
                    ClimateZoneDevice zone = primary.getMeasurement(i);
                    if (zone != null) {
                        HeatingCurveFeatureModel programFeature = zone.getHeatingCurve();
                        if (programFeature != null) {
                            Float slopeDiy = heatingCurve.curveSlope;
                            // Unset DIY values fall back to the feature's current ones: with
                            // curveSlope null and inputValue 1.4, 1.4 is written, and a null
                            // curveOffset falls back to outputValue the same way.
                            float slope = slopeDiy != null ? slopeDiy.floatValue() : programFeature.inputValue;
                            Float offset = heatingCurve.curveOffset;
                            io.reactivex.Completable completable = io.reactivex.Completable.wrap(trackCompletable(programFeature.writeValues(slope, offset != null ? offset.floatValue() : programFeature.outputValue)));
                            SafeCompletableObserver observer = new SafeCompletableObserver();
                            // onSuccess runs only through the complete action, so it is never
                            // called when the write fails; write errors go to the
                            // MultiCaseConsumer rather than to showError.
                            observer.addDisposableConsumer(new ActionConsumer4(this, 6));
                            observer.addErrorConsumer(new MultiCaseConsumer(this, 12));
                            observer.addCompleteAction(new DispatchRunnable4(onSuccess, 9));
                            completable.subscribe(observer);
                            // Marks that the write was started; it stays null whenever a lookup
                            // above returns null, which lets control fall through to showError.
                            installationIndexResult = Unit.INSTANCE;
                        }
                    }
                }
            }

            if (installationIndexResult != null) {
                return;
            }
        }

        errorHandler.showError();
    }

    /**
     * The DIY manager of this flow, as the DIY screens' presenters read it.
     */
    public final HeatingCurveDiyManager getHeatingCurveDiyManager() {
        return heatingCurve;
    }
}
