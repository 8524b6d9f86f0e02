package unnamed;

import com.zenbetor.viconnect.logic.heatingtype.HeatingType;

/**
 * The heating type commissioning activity as HeatingTypeCommissioningPresenter sees it: it opens
 * the heating type selection graph (ServiceCallback.onResult) and returns the chosen heating type
 * as its activity result; as the view of a ConnectionAwarePresenter it also shows the connection
 * snackbars and is refreshed and closed by it.
 */
public interface HeatingTypeView extends ServiceCallback, ConnectionAwareView {
    void returnHeatingType(HeatingType heatingType);
}
