/*
 * One Provider class builds three unrelated presenters, chosen by the id that the constructor in
 * use sets: 0 gives FeedbackPresenter, 1 gives HeatingZoneDetailsPresenter and anything else gives
 * CurrentLimitPresenter. Each constructor stores its arguments into the same shared generic
 * fields, and get reads them back in a case-specific order and casts them. Fixed values come from
 * InstanceFactory.instance, while the other dependencies are fetched through their providers on
 * every get, so each call returns a new presenter.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.currentlimit.VCSCurrentLimitScreen;
import com.zenbetor.vicare.screen.settings.subscreen.feedbackandsupport.feedback.FeedbackType;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.supportrequest.SupportRequestService;
import javax.inject.Provider;

public final class MultiSourceFactory implements Provider {
    /**
     * Selects the branch in get. notifier is assigned a provider only by the id 0 constructor; the
     * other two set it to null.
     */
    public final int id;
    public final InstanceFactory view;
    public final Provider firstDependency;
    public final Provider secondDependency;
    public final Provider thirdDependency;
    public final InstanceFactory initialValue;
    public final Provider fourthDependency;
    public final Provider notifier;

    /**
     * For id 0 the fields are mapped by role, not by parameter position: navigator goes into
     * fourthDependency, feedbackType into initialValue and requestSource into firstDependency.
     */
    public MultiSourceFactory(InstanceFactory view, ManagerFactory3 requestSource, Provider feedbackService, Provider deviceInfoProvider, ComponentDependencyProvider navigator, InstanceFactory feedbackType, Provider notifier) {
        this.id = 0;
        this.view = view;
        this.firstDependency = requestSource;
        this.secondDependency = feedbackService;
        this.thirdDependency = deviceInfoProvider;
        this.fourthDependency = navigator;
        this.initialValue = feedbackType;
        this.notifier = notifier;
    }

    /**
     * For id 1 the lifecycle owner is stored in view and the gateway serial in initialValue. get
     * casts each provider back to the concrete factory type declared here, such as
     * ServiceFactory14, before calling it.
     */
    public MultiSourceFactory(ServiceFactory14 installationModelManager, ServiceFactory15 connectionManager, InstanceFactory lifecycleOwner, InstanceFactory gatewaySerial, ProviderFactory44 heatingZoneTitleProvider, NavigatorProvider navigator) {
        this.id = 1;
        this.firstDependency = installationModelManager;
        this.secondDependency = connectionManager;
        this.view = lifecycleOwner;
        this.initialValue = gatewaySerial;
        this.thirdDependency = heatingZoneTitleProvider;
        this.fourthDependency = navigator;
        this.notifier = null;
    }

    /**
     * For id 2 the navigator goes into thirdDependency and the installation key into
     * fourthDependency. get reads that key as a stored InstanceFactory instance instead of calling
     * a provider.
     */
    public MultiSourceFactory(InstanceFactory view, Provider installationModelManager, Provider connectionManager, Provider navigator, InstanceFactory initialState, InstanceFactory installationKey) {
        this.id = 2;
        this.view = view;
        this.firstDependency = installationModelManager;
        this.secondDependency = connectionManager;
        this.thirdDependency = navigator;
        this.initialValue = initialState;
        this.fourthDependency = installationKey;
        this.notifier = null;
    }

    @Override
    public final Object get() {
        // Fields are copied into locals once; the cases differ only in which locals they cast, and
        // to what, and in the order of the constructor arguments.
        int id = this.id;
        Provider fourthDependency = this.fourthDependency;
        InstanceFactory initialValue = this.initialValue;
        Provider thirdDependency = this.thirdDependency;
        Provider secondDependency = this.secondDependency;
        Provider firstDependency = this.firstDependency;
        InstanceFactory view = this.view;
        switch (id) {
            case 0:
                {
                    // Casts fail with ClassCastException if the stored objects do not match this
                    // branch, so the id and constructor arguments must stay in step.
                    FeedbackView feedbackView = (FeedbackView) view.instance;
                    SupportRequestSource requestSource = (SupportRequestSource) ((ManagerFactory3) firstDependency).get();
                    SupportRequestService supportRequestService = (SupportRequestService) secondDependency
                            .get();
                    DeviceInfo2 deviceInfo = (DeviceInfo2) thirdDependency.get();
                    NavigationManager navigationManager = (NavigationManager) ((ComponentDependencyProvider) fourthDependency).get();
                    FeedbackType feedbackType = (FeedbackType) initialValue.instance;
                    // notifier.get() is called last, inside the argument list; notifier is
                    // non-null only for id 0.
                    return new FeedbackPresenter(requestSource, supportRequestService, deviceInfo, navigationManager, feedbackType, (ScreenContract5) feedbackView, (PopupNotificationRepository) notifier.get());
                }
            case 1:
                {
                    InstallationModelManager installationModelManager = (InstallationModelManager) ((ServiceFactory14) firstDependency).get();
                    ConnectionManager connectionManager = (ConnectionManager) ((ServiceFactory15) secondDependency).get();
                    HeatingZoneLifecycleOwner lifecycleOwner = (HeatingZoneLifecycleOwner) view.instance;
                    // The gateway serial is a fixed String from the instance factory, so every
                    // presenter built by this factory gets the same serial.
                    String gatewaySerial = (String) initialValue.instance;
                    HeatingZoneTitleProvider heatingZoneTitleProvider = (HeatingZoneTitleProvider) ((ProviderFactory44) thirdDependency).get();
                    NavigationManager navigationManager = (NavigationManager) ((NavigatorProvider) fourthDependency).get();
                    return new HeatingZoneDetailsPresenter(installationModelManager, connectionManager, lifecycleOwner, gatewaySerial, heatingZoneTitleProvider, navigationManager);
                }
            default:
                {
                    // Every id other than 0 and 1 lands here; only the third constructor sets 2.
                    ViewActions viewActions = (ViewActions) view.instance;
                    InstallationModelManager installationModelManager = (InstallationModelManager) firstDependency.get();
                    ConnectionManager connectionManager = (ConnectionManager) secondDependency.get();
                    NavigationManager navigationManager = (NavigationManager) thirdDependency.get();
                    VCSCurrentLimitScreen.ViewState vCSCurrentLimitScreen$ViewState = (VCSCurrentLimitScreen.ViewState) initialValue.instance;
                    // The installation key is read from the stored instance, not fetched, so it is
                    // the same String on every get.
                    String installationKey = (String) ((InstanceFactory) fourthDependency).instance;
                    return new CurrentLimitPresenter(viewActions, installationModelManager, connectionManager, navigationManager, vCSCurrentLimitScreen$ViewState, installationKey);
                }
        }
    }
}
