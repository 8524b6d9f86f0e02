/*
 * Supplies one of ten dependencies for Dagger, picked by caseIndex, from the source object given
 * at construction. Some branches forward a value that source already holds. Some null-check what a
 * module method returns before handing it out. The rest build a new object around a Context or
 * storage taken from source. Nothing is cached, so each get call repeats the lookup or
 * construction.
 */
package unnamed;

import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ManagerProvider7 implements Factory {
    public final int caseIndex;
    /**
     * Must match the type the chosen case casts it to; a mismatched pair throws ClassCastException
     * in get.
     */
    public final Object source;

    public ManagerProvider7(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object get() {
        int idx = caseIndex;
        Object src = source;
        switch (idx) {
            case 0:
                return (PlatformCallback) ((PlatformCallbackAdapter) src).delegate;
            case 1:
                // Module results in cases 1, 3, 4 and 5 go through Preconditions5.checkNotNull
                // before they are returned.
                ScheduleAssistantView view = ((ScheduleAssistantModule) src).presenter();
                Preconditions5.checkNotNull(view);
                return view;
            case 2:
                return ((AppComponentHolder) src).getAppComponent();
            case 3: {
                FeatureFlagManager featureFlagManager = ((DeviceCommissioningPresenter) src).getFeatureFlagManager();
                Preconditions5.checkNotNull(featureFlagManager);
                return featureFlagManager;
            }
            case 4: {
                BackCallback backCallback = ((NetworkCommissioningContract) src).getBackCallback();
                Preconditions5.checkNotNull(backCallback);
                return backCallback;
            }
            case 5: {
                InstallationModelManager manager = ((ConnectionAndInstallationSource) src).getInstallationModelManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 6: {
                // Cases 6, 8 and the default create a new instance on every call.
                DhwSavingStorage storage = (DhwSavingStorage) ((ProviderFactory41) src).get();
                return new PendingScheduleManager(storage);
            }
            case 7: {
                // Looks up the usage stats service by its string name and null-checks it before
                // the cast.
                Object systemService = ((Context) ((ApplicationComponent.ContextProvider) src).get()).getSystemService("usagestats");
                systemService.getClass();
                return (UsageStatsManager) systemService;
            }
            case 8: {
                Context context = (Context) ((ServiceFactory6) src).get();
                return new ContextHolder9(context);
            }
            // Any caseIndex above 8 or below 0 lands here.
            default: {
                Context context = (Context) ((ValueProvider6) src).get();
                return new TariffWorkingPriceTexts(context);
            }
        }
    }
}
