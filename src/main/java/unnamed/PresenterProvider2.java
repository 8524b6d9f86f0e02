/*
 * Dagger factory that builds one of four presenters, chosen by kind, which each constructor fixes.
 * The six provider fields are plain slots whose meaning depends on kind: get() casts each one to
 * the type its kind expects, reading bound objects straight from InstanceFactory.instance and the
 * rest through get(). A new presenter is built on every get() call.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.vicare.screen.heatingcurvediy.season.HeatingCurveDiySeasonScreen;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.confirmation.ContractorConfirmationPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class PresenterProvider2 implements Factory
{
    /**
     * 0 builds ContractorConfirmationPresenter, 1 HeatingCurveSeasonPresenter, 2
     * FeedbackSmartNoteViewModel, and 3, through the default branch, SolarProductionHistory.
     */
    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;
    public final Factory fifthProvider;
    public final Factory sixthProvider;

    /**
     * Kind 0: firstProvider holds the ContractorView2 instance, and the other five supply the
     * navigator, contractor repository, user repository, data protection presenter and
     * confirmation helper, in that order.
     */
    public PresenterProvider2(final InstanceFactory firstProvider, final ComponentProvider3 secondProvider, final ProviderFactory40 thirdProvider, final ConnectionManagerProvider fourthProvider, final Factory fifthProvider, final ServiceProvider18 sixthProvider) {
        this.kind = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * kind 2 takes six plain Factory values. The first argument fills fifthProvider and supplies
     * the smart note store.
     */
    public PresenterProvider2(final Factory fifthProvider, final Factory firstProvider, final Factory secondProvider, final Factory thirdProvider, final Factory fourthProvider, final Factory sixthProvider) {
        this.kind = 2;
        this.fifthProvider = fifthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Kind 3: firstProvider and sixthProvider hold the history view and view state instances, and
     * second to fifth supply the installation manager, connection manager, navigator and last-read
     * formatter.
     */
    public PresenterProvider2(final ServiceFactory15 secondProvider, final ServiceProvider18 thirdProvider, final ComponentProvider3 fourthProvider, final InstanceFactory firstProvider, final Factory fifthProvider, final InstanceFactory sixthProvider) {
        this.kind = 3;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Kind 1: firstProvider and sixthProvider hold the season view state and list view instances,
     * and the others supply the curve manager, screen context, installation manager and connection
     * manager.
     */
    public PresenterProvider2(final DependencyProvider14 secondProvider, final AnalyticsProvider thirdProvider, final InstanceFactory firstProvider, final AppDependencyProvider fourthProvider, final ConnectionManagerProvider fifthProvider, final InstanceFactory sixthProvider) {
        this.kind = 1;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final Factory sixthProvider = this.sixthProvider;
        final Factory fifthProvider = this.fifthProvider;
        final Factory firstProvider = this.firstProvider;
        final Factory fourthProvider = this.fourthProvider;
        final Factory thirdProvider = this.thirdProvider;
        final Factory secondProvider = this.secondProvider;
        // Each branch's casts match the parameter types of the constructor that set this kind.
        switch (kind) {
            case 0: {
                // Bound instances are read from the instance field, not by calling get().
                final ContractorView2 view = (ContractorView2)((InstanceFactory)firstProvider).instance;
                final NavigationManager navigator = (NavigationManager)((ComponentProvider3)secondProvider).get();
                final ContractorRepository contractorRepository = (ContractorRepository)((ProviderFactory40)thirdProvider).get();
                final UserRepository2 userRepository = (UserRepository2)((ConnectionManagerProvider)fourthProvider).get();
                final DataProtectionPresenter dataProtectionPresenter = (DataProtectionPresenter)fifthProvider.get();
                final ConfirmationHelper confirmationHelper = (ConfirmationHelper)((ServiceProvider18)sixthProvider).get();
                // Arguments are passed in slot order, one to six.
                return new ContractorConfirmationPresenter(view, navigator, contractorRepository, userRepository, dataProtectionPresenter, confirmationHelper);
            }
            case 1: {
                final HeatingCurveDiyManager heatingCurveDiyManager = (HeatingCurveDiyManager)((DependencyProvider14)secondProvider).get();
                final ScreenContext2 screenContext = (ScreenContext2)((AnalyticsProvider)thirdProvider).get();
                final HeatingCurveDiySeasonScreen.ViewState viewState = (HeatingCurveDiySeasonScreen.ViewState)((InstanceFactory)firstProvider).instance;
                final InstallationModelManager installationModelManager = (InstallationModelManager)((AppDependencyProvider)fourthProvider).get();
                final ConnectionManager connectionManager = (ConnectionManager)((ConnectionManagerProvider)fifthProvider).get();
                final ListViewContract listViewContract = (ListViewContract)((InstanceFactory)sixthProvider).instance;
                // Arguments go in slot order second, third, first, fourth, fifth, sixth.
                return new HeatingCurveSeasonPresenter(heatingCurveDiyManager, screenContext, viewState, installationModelManager, connectionManager, listViewContract);
            }
            case 2: {
                // The store is passed as the second constructor argument and resources as the
                // fifth, so argument order differs from slot order.
                final SmartNoteStore smartNoteStore = (SmartNoteStore)fifthProvider.get();
                final NavigationManager navigator = (NavigationManager)firstProvider.get();
                final Resources resources = (Resources)secondProvider.get();
                final DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider)thirdProvider.get();
                final InstallationModelManager installationModelManager = (InstallationModelManager)fourthProvider.get();
                final ActionHandler2 actionHandler = (ActionHandler2)sixthProvider.get();
                return new FeedbackSmartNoteViewModel(navigator, smartNoteStore, deviceLabelProvider, actionHandler, resources, installationModelManager);
            }
            // Only kind 3 reaches here, since the constructors set no other value.
            default: {
                final InstallationModelManager installationModelManager = (InstallationModelManager)((ServiceFactory15)secondProvider).get();
                final ConnectionManager connectionManager = (ConnectionManager)((ServiceProvider18)thirdProvider).get();
                final NavigationManager navigator = (NavigationManager)((ComponentProvider3)fourthProvider).get();
                final HistoryTimeFrameView historyTimeFrameView = (HistoryTimeFrameView)((InstanceFactory)firstProvider).instance;
                final LastReadFormatter lastReadFormatter = (LastReadFormatter)fifthProvider.get();
                final BaseHistoryScreen.ViewState viewState = (BaseHistoryScreen.ViewState)((InstanceFactory)sixthProvider).instance;
                // The constructor takes view, navigator, formatter, view state, connection
                // manager, then installation manager, not the slot order.
                return new SolarProductionHistory(historyTimeFrameView, navigator, lastReadFormatter, viewState, connectionManager, installationModelManager);
            }
        }
    }
}
