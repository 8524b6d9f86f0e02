/*
 * A Dagger factory whose get() builds one of six objects, chosen by the case index fixed at
 * construction. It draws the dependencies from three providers on every call. Case 0 returns a
 * repository from either the second or third provider, depending on the environment. The other
 * cases construct a new instance from all three provider values.
 */
package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.platform.iam.IamBackend;
import com.zenbetor.platform.iam.IamClientCredentials;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.supportrequest.InstallationCommissioningSupportRequestManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripleDependencyProvider implements Factory {
    /**
     * 0 to 4 pick the matching case; any other value, negatives included, falls to the default
     * case.
     */
    public final int caseIndex;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;

    public TripleDependencyProvider(Factory firstProvider, Factory secondProvider, Factory thirdProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                Environment environment = (Environment) this.firstProvider.get();
                // Demo takes the third provider and every other environment the second; only the
                // chosen provider is queried.
                DeviceDataRepository heatingFeature = (DeviceDataRepository) (environment == Environment.Demo ? this.thirdProvider.get() : this.secondProvider.get());
                // Fails with a NullPointerException when the chosen provider yields null.
                Preconditions.checkNotNull(heatingFeature);
                return heatingFeature;
            }
            case 1: {
                // Each case casts the providers in its own order, so they must be passed in the
                // order that case expects; a mismatch fails with a ClassCastException here.
                ZenbetorApiFactory zenbetorApiFactory = (ZenbetorApiFactory) this.firstProvider.get();
                EverestApiModule everestApiModule = (EverestApiModule) this.secondProvider.get();
                Session session = (Session) this.thirdProvider.get();
                return new ContractorRepositoryImpl(zenbetorApiFactory, everestApiModule, session);
            }
            case 2:
                return new GatewayFirmwareUpdateChecker((FeatureFlagManager) this.firstProvider.get(), (InstallationRepository) this.secondProvider.get(), (InstallationModelManager) this.thirdProvider.get());
            case 3: {
                IamClientCredentials iamClientCredentials = (IamClientCredentials) this.firstProvider.get();
                ZenbetorApiFactory zenbetorApiFactory = (ZenbetorApiFactory) this.secondProvider.get();
                EverestApiModule everestApiModule = (EverestApiModule) this.thirdProvider.get();
                return new IamBackend(iamClientCredentials, zenbetorApiFactory, everestApiModule);
            }
            case 4:
                return new InstallationCommissioningSupportRequestManager((FileLogUtils) this.firstProvider.get(), (ComponentSessionResolver) this.secondProvider.get(), (AuthManager) this.thirdProvider.get());
            default:
                return new RemoteInstallationRepository((RequestFactory) this.firstProvider.get(), (AuthManager) this.secondProvider.get(), (InstallationRepository) this.thirdProvider.get());
        }
    }
}
