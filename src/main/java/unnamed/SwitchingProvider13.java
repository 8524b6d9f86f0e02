/*
 * Dagger factory that picks one of five constructions by classId and pulls one value from each
 * wrapped factory on every get call. Cases 0, 1 and 3 and the default build a new object from the
 * two values. Case 2 authenticates the session from the first factory with the authenticator from
 * the second, and returns the result after Preconditions5.checkProvided.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class SwitchingProvider13 implements Factory {
    public final int classId;
    public final Factory firstProvider;
    public final Factory secondProvider;

    public SwitchingProvider13(Factory provider16, Factory provider22, int i) {
        this.classId = i;
        this.firstProvider = provider16;
        this.secondProvider = provider22;
    }

    @Override
    public final Object get() {
        Object obj;
        int i = this.classId;
        // Despite the local names, provider22 holds firstProvider and provider2 holds
        // secondProvider. In every case the first constructor argument comes from firstProvider.
        Factory provider2 = this.secondProvider;
        Factory provider22 = this.firstProvider;
        switch (i) {
            case 0:
                obj = new RateContext((RateStore) provider22.get(), (CalendarProvider) provider2.get());
                break;
            case 1:
                obj = new DeviceInstructionView2((ComposedContract) provider22.get(), (NetworkCommissioningPresenter) provider2.get());
                break;
            case 2:
                Session session = (Session) provider22.get();
                AnalysisService maybeToken = ((SessionAuthenticatorFactory) provider2.get()).authenticate(session);
                Preconditions5.checkProvided(maybeToken);
                return maybeToken;
            case 3:
                obj = new GmsGeofencingEngine((Context) provider22.get(), (SingleSourceProvider) provider2.get());
                break;
            // Any classId other than 0 to 3 builds an InstallationDataLoader.
            default:
                obj = new InstallationDataLoader((ViconnectApi) provider22.get(), (InstallationModelManager) provider2.get());
                break;
        }
        return obj;
    }
}
