/*
 * Returns one of ten dependencies from a single untyped source object, chosen by the index fixed
 * at construction. The source is cast to a different type in each branch, so each index must be
 * paired with a source of the matching type or get() throws ClassCastException. Indices 0 to 2
 * read an existing object and reject null through Dagger's check; the others delegate to the
 * source, read a field, or build a fresh instance on every call.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataStrings;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Switching provider: the index selects which dependency is created or returned.
 */
public final class ServiceFactory11 implements Provider {

    public final int index;
    public final Object source;

    public ServiceFactory11(Object context, int index) {
        this.index = index;
        this.source = context;
    }
    @Override
    public final Object get() {
        InstallationModelManager installationModelManager;
        // Cases run in index order except 0, which sits last before the default; order does not
        // affect which branch is chosen.
        switch (index) {

            case 1: {
                Navigator navigator = ((ScreenStateHost) source).getNavigator();
                Preconditions.checkNotNull(navigator);
                return navigator;
            }
            case 2: {
                UserCommissioningContract.Presenter presenter = ((CommissioningComponent) source).getUserCommissioningPresenter();
                Preconditions.checkNotNull(presenter);
                return presenter;
            }
            case 3:
                return ((ScheduleAssistantModule) source).provide();
            case 4:
                return new InstallationTitleResolver((Context) ((ContextProvider) source).get(), 1);
            case 5:
                return (RegionDropdownHelper) ((DelegateHolder) source).delegate;
            case 6:
                return new RoomStringMapper((Context) ((ContextProvider) source).get());
            case 7:
                return new FeedInTextFormatter((Context) ((ApplicationContextProvider) source).get());
            case 8:
                return new ContractDataWrapper((TariffsContractDataStrings) ((ContractDataStringsProvider) source).get());
            case 0:
                installationModelManager = ((ScheduleEditorState) source).getInstallationModelManager();
                Preconditions.checkNotNull(installationModelManager);
                return installationModelManager;
            // Every index above 8 or below 0 builds a ContextHolder3 from an activity context
            // provider.
            default:
                return new ContextHolder3((Context) ((ActivityContextProvider) source).get());
        }
    }
}
