/*
 * Dagger factory holding three providers, whose get builds one of three objects chosen by kind.
 * Kind 0 picks a ViconnectApi, kind 1 builds a MonthlyPdfReportsManagerImpl, and any other kind
 * builds a NotificationTypeWarningHandler. Each object is built from the three providers in first,
 * second, third order.
 */
package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.viconnect.logic.analysis.monthlypdfreports.MonthlyPdfReportsManagerImpl;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class ManagerFactory2 implements Factory {
    public final int kind;
    public final Factory first;
    public final Factory second;
    public final Factory third;

    public ManagerFactory2(Factory provider2, Factory provider22, Factory provider23, int n) {
        this.kind = n;
        this.first = provider2;
        this.second = provider22;
        this.third = provider23;
    }

    @Override
    public final Object get() {
        int n = this.kind;
        Factory object = this.third;
        Factory object2 = this.second;
        Factory object3 = this.first;
        switch (n) {
            default: {
                return new NotificationTypeWarningHandler((PushNotificationListener2)object3.get(), (LifecycleManager)object2.get(), (PushNotificationApi)object.get());
            }
            case 1: {
                return new MonthlyPdfReportsManagerImpl((AnalysisService)object3.get(), (InstallationRepository)object2.get(), (Scheduler)object.get());
            }
            case 0: 
        }
        // For kind 0 the first provider must yield an Environment; a null one fails at the
        // getClass call.
        Environment environment = (Environment)object3.get();
        environment.getClass();
        // Checks the factory reference, not its value; only the chosen factory's get runs below,
        // so the other implementation is never created.
        object2.getClass();
        // The demo environment gets its own API implementation.
        ViconnectApi api = (ViconnectApi)(environment == Environment.Demo ? object.get() : object2.get());
        Preconditions5.checkNotNull(api);
        return api;
    }
}
