/*
 * Runs one of four deferred actions against a stored source object, picked by an integer kind set
 * at construction, so one Callable type can serve several call sites. Kinds 0 and 2 call a load
 * method on the cast source. Kind 1 checks the gateway's feature state before it activates
 * anything. Every other kind loads contractors. The source must have the type its kind expects, or
 * call() fails with a ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.heatingcontractor.impl.HeatingContractorManagerImpl;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.util.concurrent.Callable;

public final class ActivationCallable implements Callable {

    /**
     * Any value other than 0, 1 or 2 falls through to the contractor-loading default branch.
     */
    public final int kind;

    public final Object source;

    public ActivationCallable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return ((ComparisonTile)source).analysisSource.load();
            case 1:
                {
                    SrcCommissioningPresenter2 presenter = (SrcCommissioningPresenter2) source;
                    TaggedLogger logger = presenter.logger;
                    logger.debug("activateLowPowerRadio");
                    GatewayModel model = presenter.getGatewayModel();
                    if (model != null) {
                        FeatureParent2 features = model.getDeviceRegistry();
                        if (features != null) {
                            FeatureDevice feature = features.learningFlow;
                            // Activation is skipped only when both enabled and active are true. If
                            // either flag is false, or the model, registry or feature is null,
                            // control moves on to the activation path.
                            if (feature != null && feature.enabled && feature.active) {
                                logger.debug("lowPowerRadio already active");
                                return EmptyCompletable.INSTANCE;
                            }
                        }
                    }
                    logger.debug("lowPowerRadio inactive, call to activate");
                    // The gateway model is fetched again rather than reused, and a null at any
                    // level here returns the empty completable instead of throwing.
                    GatewayModel activationModel = presenter.getGatewayModel();
                    if (activationModel != null) {
                        FeatureParent2 features = activationModel.getDeviceRegistry();
                        if (features != null) {
                            FeatureDevice feature = features.learningFlow;
                            if (feature != null) {
                                return feature.valueFlow();
                            }
                        }
                    }
                    CompletableBase empty = EmptyCompletable.INSTANCE;
                    empty.getClass();
                    return empty;
                }
            case 2:
                return ((com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager)source).loadSettings();
            default:
                return ((HeatingContractorManagerImpl)source).loadContractors();
        }
    }
}
