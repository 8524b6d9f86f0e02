/*
 * Dagger factory that builds one of three presenters, chosen by the constructor that made it: kind
 * 0 gives InstallationGeneralPresenter, kind 1 gives RoomCommissioningPresenter and kind 2 gives
 * VentilationDetailsPresenter2. The eight provider slots and the state slot mean different things
 * for each kind. Each constructor records its kind and fills the slots in its own order, and get
 * reads them back in that same order. Every get call pulls fresh values and constructs a new
 * presenter; nothing is cached here.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.details.ventilation.control.VentilationBypassStateLocator;
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen;
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import dagger.internal.Factory;

public final class ScreenFactory3 implements Factory {

    /**
     * Selects the branch in get: 0, 1 or 2, depending on the constructor used.
     */
    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;
    public final Factory fifthProvider;
    public final Factory sixthProvider;
    public final Factory seventhProvider;
    public final Factory eighthProvider;
    /**
     * Holds a fixed instance rather than a provider: the collapse state for kind 0, the room for
     * kind 1 and the screen state for kind 2.
     */
    public final InstanceFactory state;

    /**
     * Kind 0: slots one to eight hold the navigator, installations, connection, legal, session,
     * features, title resolver and resources, in the order the presenter constructor takes them.
     */
    public ScreenFactory3(ServiceFactory15 navigator, ServiceFactory6 installations, DependencyProvider11 connection, ServiceProvider18 legal, ServiceFactory14 session, ProviderFactory40 features, TitleResolverProvider titleResolver, ComponentProvider3 resources, InstanceFactory collapseStateHolder) {
        super();
        this.kind = 0;
        this.firstProvider = navigator;
        this.secondProvider = installations;
        this.thirdProvider = connection;
        this.fourthProvider = legal;
        this.fifthProvider = session;
        this.sixthProvider = features;
        this.seventhProvider = titleResolver;
        this.eighthProvider = resources;
        this.state = collapseStateHolder;
    }

    /**
     * Kind 1: the room goes into state and the room type into slot four. The sixth slot's instance
     * is later read as the edit-name view state, not as a validator.
     */
    public ScreenFactory3(SrcCommissioningManagerProvider navigator, InstallationManagerSupplier installation, DelegatingSupplier connection, InstanceFactory room, InstanceFactory roomType, ProviderFactory32 labels, InstanceFactory nameValidator, PopupRepositorySupplier popupNotificationRepository, ServiceProviderSupplier roomCommissioningManager) {
        super();
        this.kind = 1;
        this.firstProvider = navigator;
        this.secondProvider = installation;
        this.thirdProvider = connection;
        this.state = room;
        this.fourthProvider = roomType;
        this.fifthProvider = labels;
        this.sixthProvider = nameValidator;
        this.seventhProvider = popupNotificationRepository;
        this.eighthProvider = roomCommissioningManager;
    }

    /**
     * Kind 2: state holds the screen state, and the navigator sits in slot three, after
     * installation and connection.
     */
    public ScreenFactory3(ComponentProvider5 installation, ServiceSupplier connection, InstanceFactory state, DependencyProvider2 navigator, DependencyProvider4 resources, SwitchingProvider6 lockStateLocator, ProviderSwitch3 airFlowResourceMapper, ModuleProvider2 popupNotificationRepository, DependencyProvider7 networkModel) {
        super();
        this.kind = 2;
        this.firstProvider = installation;
        this.secondProvider = connection;
        this.state = state;
        this.thirdProvider = navigator;
        this.fourthProvider = resources;
        this.fifthProvider = lockStateLocator;
        this.sixthProvider = airFlowResourceMapper;
        this.seventhProvider = popupNotificationRepository;
        this.eighthProvider = networkModel;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    NavigationManager navigator = (NavigationManager) this.firstProvider.get();
                    InstallationRepository installations = (InstallationRepository) this.secondProvider.get();
                    ConnectionManager connection = (ConnectionManager) this.thirdProvider.get();
                    LegalDocumentRepository legal = (LegalDocumentRepository) this.fourthProvider.get();
                    Session session = (Session) this.fifthProvider.get();
                    FeatureFlagManager features = (FeatureFlagManager) this.sixthProvider.get();
                    InstallationTitleResolver titleResolver = (InstallationTitleResolver) this.seventhProvider.get();
                    Resources res = (Resources) this.eighthProvider.get();
                    // Read straight from the InstanceFactory's stored instance rather than through
                    // get.
                    CollapseState collapseState = (CollapseState) this.state.instance;
                    return new InstallationGeneralPresenter(navigator, installations, connection, legal, session, features, titleResolver, res, collapseState);
                }
            case 1:
                {
                    NavigationManager navigator = (NavigationManager) this.firstProvider.get();
                    // Slots two, three and seven are reached through each supplier's component
                    // instead of get. They must therefore be the concrete supplier types that the
                    // kind 1 constructor accepts, or the casts fail.
                    InstallationModelManager installation = ((InstallationManagerSupplier) this.secondProvider).component.getInstallationModelManager();
                    ConnectionManager connection = ((DelegatingSupplier) this.thirdProvider).component.getConnectionManager();
                    RoomReference room = (RoomReference) this.state.instance;
                    // Slot four holds an InstanceFactory whose stored room type is read directly.
                    RoomType roomType = (RoomType) ((InstanceFactory) this.fourthProvider).instance;
                    RoomTypeLabels labels = (RoomTypeLabels) this.fifthProvider.get();
                    // The validator is created anew for each presenter rather than taken from a
                    // slot.
                    HeatingCircuitNameValidator nameValidator = new HeatingCircuitNameValidator();
                    EditNameScreen.ViewState viewState = (EditNameScreen.ViewState) ((InstanceFactory) this.sixthProvider).instance;
                    PopupNotificationRepository popups = ((PopupRepositorySupplier) this.seventhProvider).component.getPopupNotificationRepository();
                    SrcCommissioningManager commissioningManager = (SrcCommissioningManager) this.eighthProvider.get();
                    return new RoomCommissioningPresenter(navigator, installation, connection, room, roomType, labels, nameValidator, viewState, popups, commissioningManager);
                }
            // Reached for kind 2 and for any other kind value.
            default:
                {
                    InstallationModelManager installation = (InstallationModelManager) this.firstProvider.get();
                    ConnectionManager connection = (ConnectionManager) this.secondProvider.get();
                    // The state instance is read third here to match the presenter's parameter
                    // order.
                    VentilationScreenState screenState = (VentilationScreenState) this.state.instance;
                    NavigationManager navigator = (NavigationManager) this.thirdProvider.get();
                    Resources resources = (Resources) this.fourthProvider.get();
                    VentilationBypassStateLocator locator = (VentilationBypassStateLocator) this.fifthProvider.get();
                    AirFlowResourceMapper mapper = (AirFlowResourceMapper) this.sixthProvider.get();
                    PopupNotificationRepository popups = (PopupNotificationRepository) this.seventhProvider.get();
                    // Slot eight's value is cast to ShortcutManager and passed as the presenter's
                    // last argument.
                    ShortcutManager networkModel = (ShortcutManager) this.eighthProvider.get();
                    return new VentilationDetailsPresenter2(installation, connection, screenState, navigator, resources, locator, mapper, popups, networkModel);
                }
        }
    }
}
