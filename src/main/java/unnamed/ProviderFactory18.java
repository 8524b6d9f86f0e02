/*
 * Dagger factory holding two providers, whose get builds one object chosen by kind: kind 0 a
 * CopyDayManagerImpl, kind 1 a DeviceLocationProvider, and any other kind a
 * CreateAccountStartPresenter.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.schedules.impl.CopyDayManagerImpl;
import dagger.internal.Factory;

public final class ProviderFactory18 implements Factory {
    public final int kind;
    public final Factory first;
    public final Factory second;

    public ProviderFactory18(Factory provider2, Factory provider22, int n) {
        this.kind = n;
        this.first = provider2;
        this.second = provider22;
    }

    @Override
    public final Object get() {
        int n = this.kind;
        Factory object = this.second;
        Factory first = this.first;
        switch (n) {
            default: {
                // The args are the fixed value held in an InstanceFactory; the presenter is
                // fetched through the second provider on each call.
                CreateAccountStartArgs args = (CreateAccountStartArgs)((InstanceFactory)first).instance;
                UserCommissioningContract.Presenter presenter = (UserCommissioningContract.Presenter)((CommissioningPresenterProvider)object).get();
                return new CreateAccountStartPresenter(args, presenter);
            }
            case 1: {
                LocationClient locationClient = (LocationClient)first.get();
                // The Context comes from the second provider, cast to
                // AppModule.InitializationService, so kind 1 needs that provider class in that
                // slot.
                Context context = (Context)((AppModule.InitializationService)object).get();
                return new DeviceLocationProvider(locationClient, context);
            }
            case 0: 
        }
        // Kind 0 requires the first provider to be a ScheduleComponent.InstallationModelProvider
        // and the second a PresenterProvider, or the casts fail.
        InstallationModelManager manager = (InstallationModelManager)((ScheduleComponent.InstallationModelProvider)first).get();
        DayStore dayStore = (DayStore)((PresenterProvider)object).get();
        return new CopyDayManagerImpl(manager, dayStore);
    }
}
