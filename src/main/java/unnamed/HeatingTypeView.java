package unnamed;

import com.zenbetor.viconnect.logic.heatingtype.HeatingType;

/**
 * The heating type commissioning activity as HeatingTypeCommissioningPresenter sees it: it opens
 * the heating type selection graph (ServiceCallback.onResult) and returns the chosen heating type
 * as its activity result.
 */
public interface HeatingTypeView extends ServiceCallback {
    void returnHeatingType(HeatingType heatingType);
}
