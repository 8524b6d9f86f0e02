/*
 * Dagger factory that builds one of six screen objects, with kind choosing which presenter or list
 * item get constructs. Each constructor fixes kind and stores seven providers in the
 * first-to-seventh slots, but the slot order often differs from the argument order, so get reads
 * every slot with the cast that matches the constructor used. Each call to get calls the providers
 * again and returns a newly constructed object, and slots backed by an InstanceFactory are read
 * from its instance field instead of through get.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed.GeofencingAssistantDeviceCompletedPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScreenComponentFactory implements Factory {
    /**
     * Selects the branch in get. Values 0 to 3 are set by the four typed constructors; any other
     * value can come only from the generic constructor, which takes kind as its last argument and
     * may also pass 0 to 3.
     */
    public final int kind;
    /**
     * The slots are declared as Factory but read as Provider in get. What each slot holds depends
     * on kind, so any change to a constructor's slot assignment must be mirrored in the matching
     * case.
     */
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;
    public final Factory fifthProvider;
    public final Factory sixthProvider;
    public final Factory seventhProvider;

    /**
     * Kind 0: the mappings provider goes in the first slot and the model manager in the second, so
     * the arguments are not stored in order, and case 0 relies on this mapping.
     */
    public ScreenComponentFactory(ModelManagerProvider2 modelManagerProvider, ServiceProvider11 connectionProvider, ProviderFactory27 navigationProvider, Factory mappingsProvider, InstanceFactory argsFactory, MoreCountFormatterFactory formatterFactory, ProviderFactory19 filterProvider) {
        this.kind = 0;
        this.secondProvider = modelManagerProvider;
        this.thirdProvider = connectionProvider;
        this.fourthProvider = navigationProvider;
        this.firstProvider = mappingsProvider;
        this.fifthProvider = argsFactory;
        this.sixthProvider = formatterFactory;
        this.seventhProvider = filterProvider;
    }
    /**
     * Kind 1: the view-state factory takes the first slot and the args factory takes the fifth.
     * Both are InstanceFactory objects and are read through instance in get.
     */
    public ScreenComponentFactory(ServiceProvider24 modelManagerProvider, FactoryLambdaD connectionProvider, NavigationManagerFactory navigationFactory, InstanceFactory argsFactory, InstanceFactory viewStateFactory, ServiceFactoryProvider3 deviceQueryProvider, ComponentDependencyProvider resourcesProvider) {
        this.kind = 1;
        this.secondProvider = modelManagerProvider;
        this.thirdProvider = connectionProvider;
        this.fourthProvider = navigationFactory;
        this.fifthProvider = argsFactory;
        this.firstProvider = viewStateFactory;
        this.sixthProvider = deviceQueryProvider;
        this.seventhProvider = resourcesProvider;
    }
    /**
     * Kind 2: the contract factory takes the first slot, and the store and repository providers
     * fill slots four to seven in argument order.
     */
    public ScreenComponentFactory(ComponentProviders.InstallationModelManagerProvider modelManagerProvider, ComponentProviders.ConnectionManagerProvider connectionProvider, InstanceFactory contractFactory, ComponentProviders.SmartNoteStoreProvider smartNoteStoreProvider, ComponentProviders.InstallationRepositoryProvider installationRepositoryProvider, ComponentProviders.GeofencingRepositoryProvider geofencingRepositoryProvider, ComponentProviders.UserRepositoryProvider userRepositoryProvider) {
        this.kind = 2;
        this.secondProvider = modelManagerProvider;
        this.thirdProvider = connectionProvider;
        this.firstProvider = contractFactory;
        this.fourthProvider = smartNoteStoreProvider;
        this.fifthProvider = installationRepositoryProvider;
        this.sixthProvider = geofencingRepositoryProvider;
        this.seventhProvider = userRepositoryProvider;
    }
    /**
     * Kind 3: the user-guide factory goes in the fifth slot and the commissioning provider in the
     * fourth, the reverse of their argument order, while the SrcCommissioningManagerFactory goes
     * first.
     */
    public ScreenComponentFactory(SrcCommissioningManagerProvider modelManagerProvider, ConnectionManagerFactory connectionFactory, InstanceFactory userGuideFactory, CommissioningProvider commissioningProvider, SrcCommissioningManagerFactory srcCommissioningFactory, SrcNavigationManagerFactory navigationFactory, ProviderFactory45 pairingCallbackProvider) {
        this.kind = 3;
        this.secondProvider = modelManagerProvider;
        this.thirdProvider = connectionFactory;
        this.fifthProvider = userGuideFactory;
        this.fourthProvider = commissioningProvider;
        this.firstProvider = srcCommissioningFactory;
        this.sixthProvider = navigationFactory;
        this.seventhProvider = pairingCallbackProvider;
    }
    /**
     * Stores the slots in argument order and takes kind as given. This is the only way to reach
     * case 4 and the default case, where the only concrete cast is the
     * SmartNoteComponent.UserProvider in kind 4's seventh slot.
     */
    public ScreenComponentFactory(Factory firstProvider, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, Factory fifthProvider, Factory sixthProvider, Factory seventhProvider, int i) {
        this.kind = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final Object get() {
        // The slots are copied to locals, then the branch for kind pulls dependencies in the order
        // the target constructor expects, which is not slot order in most cases.
        int i = this.kind;
        Provider seventh = this.seventhProvider;
        Provider sixth = this.sixthProvider;
        Provider fifth = this.fifthProvider;
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (i) {
            case 0: {
                // Case 0 builds an EnergyStorageDetailsPresenter. The first slot supplies the
                // mappings and is fetched after the model manager, connection and navigation.
                InstallationModelManager installationModelManager = (InstallationModelManager)((ModelManagerProvider2)second).get();
                ConnectionManager connectionManager = (ConnectionManager)((ServiceProvider11)third).get();
                NavigationManager navigationManager = (NavigationManager)((ProviderFactory27)fourth).get();
                EnergyStorageMappings energyStorageMappings = (EnergyStorageMappings)first.get();
                // The view comes from the factory's stored instance, not from a get call.
                EnergyStorageSystemView energyStorageDetailsArgs = (EnergyStorageSystemView)((InstanceFactory)fifth).instance;

                MoreCountFormatter moreCountFormatter = (MoreCountFormatter) ((MoreCountFormatterFactory) sixth).get();
                LimitationFilter limitationFilter = (LimitationFilter) ((ProviderFactory19) seventh).get();
                return new EnergyStorageDetailsPresenter(installationModelManager, connectionManager, navigationManager, energyStorageMappings, energyStorageDetailsArgs, moreCountFormatter, limitationFilter);
            }
            case 1: {
                // Case 1 builds a DhwProgramModeSettingsPresenter. Two of its inputs, the args and
                // the chooser view state, are fixed instances held by InstanceFactory rather than
                // produced on each call.
                InstallationModelManager installationModelManager2 = (InstallationModelManager)((ServiceProvider24)second).get();
                ConnectionManager connectionManager2 = (ConnectionManager)((FactoryLambdaD)third).get();
                NavigationManager navigationManager2 = (NavigationManager)((NavigationManagerFactory)fourth).get();
                DhwProgramModeSettingsArgs dhwProgramModeSettingsArgs = (DhwProgramModeSettingsArgs)((InstanceFactory)fifth).instance;
                OperatingModeChooserScreen.ViewState operatingModeChooserScreenViewState = (OperatingModeChooserScreen.ViewState)((InstanceFactory)first).instance;
                GatewayDeviceQuery gatewayDeviceQuery = (GatewayDeviceQuery) ((ServiceFactoryProvider3) sixth).get();

                // Resources come from the seventh slot's ComponentDependencyProvider.
                Resources resources = (Resources) ((ComponentDependencyProvider) seventh).get();
                return new DhwProgramModeSettingsPresenter(installationModelManager2, connectionManager2, navigationManager2, dhwProgramModeSettingsArgs, operatingModeChooserScreenViewState, gatewayDeviceQuery, resources);
            }
            case 2: {
                // Case 2 builds a GeofencingAssistantDeviceCompletedPresenter. The first slot and
                // slots four to seven are called through the plain Provider interface without a
                // concrete cast.
                InstallationModelManager installationModelManager3 = (InstallationModelManager)((ComponentProviders.InstallationModelManagerProvider)second).get();
                ConnectionManager connectionManager3 = (ConnectionManager)((ComponentProviders.ConnectionManagerProvider)third).get();
                ComposedContract composedContract = (ComposedContract)first.get();
                SmartNoteStore smartNoteStore = (SmartNoteStore)fourth.get();
                InstallationRepository installationRepository = (InstallationRepository)fifth.get();
                GeofencingRepository geofencingRepository = (GeofencingRepository)sixth.get();
                UserRepository2 userRepository = (UserRepository2)seventh.get();
                return new GeofencingAssistantDeviceCompletedPresenter(installationModelManager3, connectionManager3, composedContract, smartNoteStore, installationRepository, geofencingRepository, userRepository);
            }
            case 3: {
                // Case 3 builds a PairingSuccessPresenter from the kind-3 slot layout.
                InstallationModelManager installationModelManager4 = (InstallationModelManager)((SrcCommissioningManagerProvider)second).get();
                ConnectionManager connectionManager4 = (ConnectionManager)((ConnectionManagerFactory)third).get();
                UserGuideView userGuideView = (UserGuideView)((InstanceFactory)fifth).instance;
                // The session gateway lifecycle does not come from a get call. It is read from the
                // fourth slot's parent at the moment get runs.
                SessionGatewayLifecycle sessionGatewayLifecycle = ((CommissioningProvider)fourth).parent.getSessionGatewayLifecycle();

                SrcCommissioningManager srcCommissioningManager = (SrcCommissioningManager) ((SrcCommissioningManagerFactory) first).get();
                NavigationManager navigationManager3 = (NavigationManager) ((SrcNavigationManagerFactory) sixth).get();
                PairingCallback pairingCallback = (PairingCallback) ((ProviderFactory45) seventh).get();
                return new PairingSuccessPresenter(installationModelManager4, connectionManager4, userGuideView, sessionGatewayLifecycle, srcCommissioningManager, navigationManager3, pairingCallback);
            }
            case 4: {
                // Case 4 builds a VentilationComfortLegacyItem from slots one to seven in order.
                // The seventh slot must be a SmartNoteComponent.UserProvider, or the cast fails.
                SmartNoteStore smartNoteStore2 = (SmartNoteStore)first.get();
                NavigationManager navigationManager4 = (NavigationManager)second.get();
                Resources resources2 = (Resources)third.get();
                DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider)fourth.get();
                InstallationModelManager installationModelManager5 = (InstallationModelManager)fifth.get();
                DeviceFeatureProvider deviceFeatureProvider = (DeviceFeatureProvider)sixth.get();
                CurrentUser currentUser = (CurrentUser) ((SmartNoteComponent.UserProvider) seventh).get();
                return new VentilationComfortLegacyItem(smartNoteStore2, navigationManager4, resources2, deviceLabelProvider, installationModelManager5, deviceFeatureProvider, currentUser);
            }
            default: {
                // Any other kind, including negative values, builds a VentilationComfortItem from
                // the same inputs as case 4, with no concrete cast on the seventh slot.
                SmartNoteStore smartNoteStore3 = (SmartNoteStore)first.get();
                NavigationManager navigationManager5 = (NavigationManager)second.get();
                Resources resources3 = (Resources)third.get();
                DeviceLabelProvider deviceLabelProvider2 = (DeviceLabelProvider)fourth.get();
                InstallationModelManager installationModelManager6 = (InstallationModelManager)fifth.get();
                DeviceFeatureProvider deviceFeatureProvider2 = (DeviceFeatureProvider)sixth.get();
                CurrentUser currentUser2 = (CurrentUser) seventh.get();
                return new VentilationComfortItem(smartNoteStore3, navigationManager5, resources3, deviceLabelProvider2, installationModelManager6, deviceFeatureProvider2, currentUser2);
            }
        }
    }}
