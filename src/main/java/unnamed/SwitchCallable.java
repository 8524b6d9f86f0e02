/*
 * A single Callable that runs one of six tasks chosen by kind, each casting the stored target to
 * the type it needs, so a target of the wrong type fails with ClassCastException. Kinds 0 to 4
 * create a room feature, load heating contractors, resolve the API for the current session,
 * acknowledge outside purchases, and look up the "firebase" component. Any other kind returns a
 * Single of the widget manager's session.
 */
package unnamed;

import com.zenbetor.platform.auth.exception.NotAuthorizedException;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.heatingcontractor.impl.HeatingContractorManagerImpl;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.legaldocument.impl.LegalDocumentManagerImpl;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.widget.domain.service.WidgetFeatureException;
import com.zenbetor.widget.domain.service.WidgetFeatureManagerImpl;

import java.util.concurrent.Callable;
import io.reactivex.Single;

public final class SwitchCallable implements Callable {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public SwitchCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws NotAuthorizedException {
        Single single;
        switch (this.kind) {
            case 0:
                FeatureRoomModel featureRoomModel = (FeatureRoomModel) this.target;
                // The schema is resolved through the global FeatureRegistry before the model
                // creates the feature at the room index.
                return featureRoomModel.model.createFeature(featureRoomModel.roomIndex, FeatureRegistry.registry.resolver.resolve(featureRoomModel.schema));
            case 1:
                return ((HeatingContractorManagerImpl) this.target).loadContractors();
            case 2:
                LegalDocumentManagerImpl legalDocumentManagerImpl = (LegalDocumentManagerImpl) this.target;
                Session session = legalDocumentManagerImpl.sessionProvider.getSession();
                if (session != null) {
                    ViconnectApi api = legalDocumentManagerImpl.settings.resolve(session);
                    if (api != null) {
                        return api;
                    }
                }
                // Reached both when there is no session and when the settings resolve no API for
                // it.
                throw new NotAuthorizedException(null, null);
            case 3:
                return ((MonetizationManager) this.target).acknowledgeOutsidePurchases();
            case 4:
                return ((NamedComponentProvider) this.target).get("firebase");
            // Every kind outside 0 to 4, including negative values, lands here.
            default:
                WidgetFeatureManagerImpl widgetFeatureManagerImpl = (WidgetFeatureManagerImpl) this.target;
                Session userSession = widgetFeatureManagerImpl.featureSource.getSession();
                if (userSession != null) {
                    single = Single.just(userSession);
                } else {
                    WidgetFeatureManagerImpl.LOG.warn("User logged out, no session to request outside temperature data");
                    // A logged-out user is reported as an error Single with reason
                    // USER_SESSION_NOT_AVAILABLE instead of being thrown, so it shows up only on
                    // subscription.
                    single = Single.error(new WidgetFeatureException(WidgetFeatureException.Reason.USER_SESSION_NOT_AVAILABLE));
                }
                return single;
        }
    }
}
