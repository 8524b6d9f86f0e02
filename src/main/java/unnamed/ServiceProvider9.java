/*
 * Dagger factory that creates one of six objects from three stored providers, chosen by kind.
 * These are a contractor repository picked by environment, a demo backend client, a push
 * notification API, an installation settings presenter, an invitation manager and a smart note
 * presenter. Each branch calls get() on its providers only when get() runs here. Every branch
 * except the first constructs a new object per call.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.platform.Environment;
import com.zenbetor.vicare.service.notification.push.fcm.FirebasePushNotificationApi;
import com.zenbetor.viconnect.logic.invitation.impl.InvitationManagerImpl;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import java.util.Map;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceProvider9 implements Factory {
    public final Factory contextProvider;
    public final Factory secondaryProvider;
    public final Factory tertiaryProvider;
    /**
     * Values 0 to 4 select their own branches, and any other value yields the smart note
     * presenter.
     */
    public final int kind;

    @Override
    public final Object get() {
        int i = this.kind;
        Provider provider = this.tertiaryProvider;
        Provider provider2 = this.secondaryProvider;
        Provider provider3 = this.contextProvider;
        switch (i) {
            case 0:
                Environment environment = (Environment) provider3.get();
                // The demo environment gets the demo implementation
                ContractorRepository3 contractorRepository = (ContractorRepository3) (environment == Environment.Demo ? provider.get() : provider2.get());
                // The repository is checked for null before being returned.
                Preconditions5.checkNotNull(contractorRepository);
                return contractorRepository;
            case 1:
                return new DemoBackendClient((MeasurementDataSource) provider3.get(), (AppBuildConfiguration) provider2.get(), (SimulationController) provider.get());
            case 2:
                return new FirebasePushNotificationApi((Context) provider3.get(), (Scheduler) provider2.get(), (LazyHolder2) provider.get());
            case 3:
                PausableLifecycle pausableLifecycle = (PausableLifecycle) provider3.get();
                AnalysisService analysisService = (AnalysisService) provider2.get();
                InstallationRepository installationRepository = (InstallationRepository) provider.get();
                // Constructor order differs from slot order: the lifecycle from the first slot is
                // passed last.
                return new InstallationSettingsPresenter(analysisService, installationRepository, pausableLifecycle);
            case 4:
                return new InvitationManagerImpl((PausableLifecycle) provider3.get(), (String) provider2.get(), (ContractorRepository3) provider.get());
            default:
                return new SmartNotePresenterImpl((SmartNoteView) provider3.get(), (Map) provider2.get(), (SmartNoteSupport) provider.get());
        }
    }

    /**
     * Arguments fill the context, secondary and tertiary slots in order, whatever kind is given.
     */
    public ServiceProvider9(Factory provider2, Factory provider22, Factory provider23, int i) {
        this.kind = i;
        this.contextProvider = provider2;
        this.secondaryProvider = provider22;
        this.tertiaryProvider = provider23;
    }
}
