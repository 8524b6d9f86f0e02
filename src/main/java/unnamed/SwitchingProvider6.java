/*
 * Supplies one of fifteen dependencies, chosen by an id fixed at construction, from a delegate
 * whose real type depends on that id. The wrapping cases (0, 1, 8, 9, 11, 12, 13 and the default)
 * take a value from the delegate and build a new object around it on every get call. Cases 2 to 6
 * pass a component getter's result through Preconditions5.checkNotNull. Cases 7 and 10 read an
 * instance held by the delegate. Nothing is cached here.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.screen.analysis.thermal.ThermalAnalysisDataSource;
import com.zenbetor.vicare.screen.details.ventilation.control.VentilationBypassStateLocator;
import com.zenbetor.vicare.screen.weatherforecast.history.WeatherHistoryLocator;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.Set;
import dagger.internal.Factory;

public final class SwitchingProvider6 implements Factory {
    public final int providerId;
    public final Object delegate;

    /**
     * The delegate is typed as Object and cast only inside get, so a delegate that does not match
     * its id fails there with ClassCastException, not here.
     */
    public SwitchingProvider6(Object delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        int id = this.providerId;
        Object target = this.delegate;

        Object result;
        switch(id) {
            case 0:
                result = ((ServiceProvider18) target).get();
                // Each call wraps a fresh ResourcesHolder3 around the resources, so two get calls
                // return distinct objects.
                result = new ResourcesHolder3((Resources)result);
                break;
            case 1:
                result = ((ServiceFactory16)target).get();
                result = new FinanceBenefitAnalysis((FinanceDataSource)result);
                break;
            case 2:
                result = ((CommissioningComponentContract)target).getUserCommissioningPresenter();
                Preconditions5.checkNotNull(result);
                break;
            case 3:
                result = ((AppComponentHolder)target).getNavigationManager();
                Preconditions5.checkNotNull(result);
                break;
            case 4:
                result = ((DeviceCommissioningPresenter)target).getResources();
                Preconditions5.checkNotNull(result);
                break;
            case 5:
                result = ((AddressCommissioningComponent)target).getAddressPresenter();
                Preconditions5.checkNotNull(result);
                break;
            case 6:
                result = ((FeatureComponent)target).getFeatureService();
                Preconditions5.checkNotNull(result);
                break;
            case 7: {
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context, so this id must be resolved only while the fragment is attached.
                Fragment fragment = (AppFragment) ((InstanceFactory)target).instance;
                result = fragment.requireContext();
                break;
            }
            case 8:
                result = ((ServiceProvider15)target).get();
                result = new DecimalInputValidator((Context)result);
                break;
            case 9: {
                InstallationModelManager manager = (InstallationModelManager) ((ServiceProvider23)target).get();
                MultiAdapter2 adapter = new MultiAdapter2();
                adapter.installationModelManager = manager;
                result = adapter;
                break;
            }
            case 10:
                result = ((ValueHolder)target).value;
                break;
            case 11:
                result = ((javax.inject.Provider) target).get();
                result = new ThermalAnalysisDataSource((Set)result);
                break;
            case 12:
                result = ((ServiceProvider3)target).get();
                result = new ResourceLocator(((Resources)result));
                break;
            case 13:
                result = ((ServiceProvider3) target).get();
                result = new VentilationBypassStateLocator((Context)result);
                break;
            // Any id other than 0 to 13, negative ones included, lands here and casts the delegate
            // to ComponentProvider4.
            default:
                result = ((ComponentProvider4) target).get();
                result = new WeatherHistoryLocator((Resources)result);
                break;
        }

        return result;
    }
}
