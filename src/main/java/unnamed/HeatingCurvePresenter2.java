package unnamed;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveState;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveViewState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.processors.BehaviorProcessor;

import kotlin.jvm.functions.Function1;

/**
 * Presenter for all concrete implementations of heating curve screen.
 *
 * @param <VS> Type of the view state.
 * @see HeatingCurveViewState
 */
public abstract class HeatingCurvePresenter2<VS extends HeatingCurveViewState<VS>>
  extends AttachedInstallationViewModel<VS> implements ScreenCallbacks7 {

    public HeatingCurvePresenter2(ViewState viewState, ViewIntent intentHandler,
                                  InstallationModelManager installationModelManager,
                                  ConnectionManager connectionManager) {
        super(viewState, intentHandler, installationModelManager, connectionManager);
    }

    /**
     * Get the measurement feature identifier
     *
     * @return Measurement feature identifier
     */
    public abstract Integer getMeasurementId();

    /**
     * Get the circuit serial used to find the heating curve when no measurement feature is found
     *
     * @return Corresponding circuit serial
     */
    public abstract String getCircuitSerial();

    /**
     * Function called when the installation model is attached to the subscreen activity.
     */
    public void onModelAttached(GatewayModel model, ClampedFloatValue curve) {
    }

    /**
     * Returns the display state of the measurement with getMeasurementId, or else of the zone that
     * matches getCircuitSerial. Returns null when there is no current model or neither is found.
     */
    public final ClampedFloatValue findHeatingCurve() {
        DisplayStateProvider deviceModel;
        GatewayModel result = installationModelManager.getGatewayModel();
        if (result != null) {
            // The current model must be an InstallationGatewayModel, or this cast throws.
            InstallationGatewayModel model = (InstallationGatewayModel) result;
            /* Priority based on context: If measurement feature is found, heating curve is this measurement feature
             * else, get the heating curve corresponding to the circuit serial
             * */
            FeatureSink thermalPrimary = model.getThermalPrimary();
            if (thermalPrimary != null) {
                deviceModel = thermalPrimary.getMeasurement(getMeasurementId());
            } else {
                deviceModel = null;
            }
            if (deviceModel == null) {
                FeatureSink fallbackThermalPrimary = model.getThermalPrimary();
                if (fallbackThermalPrimary != null) {
                    deviceModel = fallbackThermalPrimary.findZone(getCircuitSerial());
                } else {
                    deviceModel = null;
                }
            }
        } else {
            deviceModel = null;
        }
        if (deviceModel != null) {
            return deviceModel.getDisplayState();
        }
        return null;
    }

    @Override
    public void onInstallationAttached(GatewayModel model) {
        super.onInstallationAttached(model);
        FeatureSink thermalPrimary = model.getThermalPrimary();
        TreeNode3 curveNode = null;
        DisplayStateProvider deviceModel = null;
        ClimateZoneDevice measurement;
        if (thermalPrimary != null) {
            measurement = thermalPrimary.getMeasurement(getMeasurementId());
        } else {
            measurement = null;
        }
        if (measurement != null) {
            curveNode = measurement;
            deviceModel = measurement;
        } else {
            FeatureSink fallbackThermalPrimary = model.getThermalPrimary();
            if (fallbackThermalPrimary != null) {
                HeatingZone2 zone = fallbackThermalPrimary.findZone(getCircuitSerial());
                curveNode = zone;
                deviceModel = zone;
            }
        }

        if (curveNode != null) {
            // deviceModel is always assigned together with curveNode, so it is non-null here.
            HeatingCurveFeatureModel curve = deviceModel.getDisplayState();

            if (curve != null) {
                // keep track of changes on measurement/zone node
                WeakSubscription nodeSubscription = curveNode.createNode(new InstallationModelCallback() {
                    @Override
                    public final void onResult(TreeNode3 node) {
                        updateCurveState(curve);
                    }
                });
                DisposableScope attachedInstallation = this.attachedInstallation;
                attachedInstallation.add(nodeSubscription);
                // keep track of changes on curve node
                attachedInstallation.add(curve.createNode(new HeatingCurveNodeListener(this, curve)));
                // The state is filled once right away, before onModelAttached, so the view does
                // not wait for the first node change.
                updateCurveState(curve);
                onModelAttached(model, curve);
                return;
            }
        }
        showNoCurve();
    }

    public abstract void showNoCurve();

    /**
     * Updates the view state with parsed offset information
     *
     * @param curveNode Curve node from which the info is parsed in order to update the view state
     */
    public void updateCurveState(ClampedFloatValue curveNode) {
        // Selections pending in the view state take precedence over node values; see the two
        // resolve methods.
        final float minTemperature = resolveMinTemperature(curveNode);
        final float maxTemperature = resolveMaxTemperature(curveNode);
        updateState(new HeatingCurveStateMapper(this, minTemperature, maxTemperature, curveNode));
    }

    @Override
    public void onConfirm() {
        final ClampedFloatValue currentCurve = findHeatingCurve();
        if (currentCurve != null) {
            // Confirm and retry use the step of the output constraints; error and dismiss use the
            // step of the input constraints. The curve found must be a HeatingCurveFeatureModel,
            // or the cast throws.
            final float delta = ((HeatingCurveFeatureModel) currentCurve).outputConstraints.getStep();
            updateState(new ConfirmCurveStateUpdate(this, currentCurve, delta));
            // After the outcome update, the curve state is rebuilt from the node's current values.
            updateCurveState(currentCurve);
        }
    }

    @Override
    public void onError() {
        final ClampedFloatValue currentCurve = findHeatingCurve();
        if (currentCurve != null) {
            // Uses the input constraints' step, unlike onConfirm and onRetry.
            final float delta = ((HeatingCurveFeatureModel) currentCurve).inputConstraints.getStep();
            updateState(new ErrorCurveStateUpdate(this, currentCurve, delta));
            updateCurveState(currentCurve);
        }
    }

    @Override
    public void onDismiss() {
        final ClampedFloatValue currentCurve = findHeatingCurve();
        if (currentCurve != null) {
            final float delta = ((HeatingCurveFeatureModel) currentCurve).inputConstraints.getStep();
            updateState(new DismissCurveStateUpdate(this, currentCurve, delta));
            updateCurveState(currentCurve);
        }
    }

    @Override
    public void onRetry() {
        final ClampedFloatValue currentCurve = findHeatingCurve();
        if (currentCurve != null) {
            final float delta = ((HeatingCurveFeatureModel) currentCurve).outputConstraints.getStep();
            updateState(new RetryCurveStateUpdate(this, currentCurve, delta));
            updateCurveState(currentCurve);
        }
    }

    /**
     * Get the current value of the selected slope if any or the current slope value otherwise
     *
     * @param node Heating curve slope node
     * @return selected slope value
     */
    public final float resolveMinTemperature(ClampedFloatValue node) {
        // A selected slope from the view state wins. Without one, the node's step is used, not its
        // current value.
        Float selectedSlope = ((HeatingCurveViewState) getViewState()).getCurveState().getSelectedSlope();
        if (selectedSlope != null) {
            return selectedSlope;
        }
        return node.getStep();
    }

    /**
     * Get the current value of the selected shift if any or the current shift value otherwise
     *
     * @param node Heating curve shift node
     * @return selected shift value
     */
    public final float resolveMaxTemperature(ClampedFloatValue node) {
        // A selected shift from the view state wins. Without one, the node's current value is
        // used.
        Float selectedShift = ((HeatingCurveViewState) getViewState()).getCurveState().getSelectedShift();
        if (selectedShift != null) {
            return selectedShift;
        }
        return node.getCurrentValue();
    }

    /**
     * Synchronized update of the ViewState represented as a HeatingCurveState
     *
     * @param updateFunction Update function applied to heating curve state
     */
    public final void updateState(Function1<? super HeatingCurveState, HeatingCurveState> updateFunction) {
        // Reading the current state and emitting the new one happen under one lock. This stops two
        // updates made through this method from both starting from the same state, which would
        // lose one of the changes.
        synchronized (this) {
            BehaviorProcessor stateProcessor = this.stateProcessor;
            HeatingCurveViewState currentState = (HeatingCurveViewState) getViewState();
            stateProcessor.onNext(currentState.withCurveState(updateFunction.invoke(currentState.getCurveState())));
        }
    }
}
