/*
 * Returns a value derived from the single instance held by the wrapped InstanceFactory, with
 * caseIndex picking the kind. Case 0 hands the instance back as the Application. Case 1 wraps it,
 * as a DetailsConfig, in a new SeriesFormatter. Every other index wraps it, as a Context, in a new
 * TariffConfig.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen;
import dagger.internal.Factory;

public final class ServiceFactory22 implements Factory {
    public final InstanceFactory factory;

    public ServiceFactory22(InstanceFactory instanceFactory, int i) {
        this.caseIndex = i;
        this.factory = instanceFactory;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                Application application = (Application) this.factory.instance;
                // getClass() throws NullPointerException on a null instance, so a missing
                // Application fails here rather than at its first use.
                application.getClass();
                return application;
            case 1:
                SavingsOverviewRedesginedDetailsScreen.DetailsConfig savingsOverviewRedesginedDetailsScreen$DetailsConfig = (SavingsOverviewRedesginedDetailsScreen.DetailsConfig) this.factory.instance;
                return new SeriesFormatter(savingsOverviewRedesginedDetailsScreen$DetailsConfig);
            // Any index other than 0 and 1, negative ones included, ends up here.
            default:
                Context context = (Context) this.factory.instance;
                return new TariffConfig(context);
        }
    }

    /**
     * It is set once in the constructor and read on every get().
     */
    public final int caseIndex;
}
