/*
 * Drives the third step of a filter change screen by publishing copies of a six-field view state
 * through stateProcessor. Attaching or detaching the installation flips the first field, and
 * showList, showDetails and showEmpty set the fifth. showDetails and hideDetails walk the gateway
 * model down to a filter change feature. showDetails disables it through an RxJava Completable,
 * while hideDetails hands it to runCommand. Each state change is a read-copy-publish inside
 * synchronized (this), and refresh and showContent close the screen through navigationManager.
 */
package unnamed;

import com.zenbetor.vicare.screen.instructions.filterchange.third.FilterChangeThirdStepViewState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import io.reactivex.Completable;

public final class FilterChangeViewModel extends AttachedInstallationViewModel<FilterChangeThirdStepViewState> implements ScreenView5 {
    public final NavigationManager navigationManager;
    public final PopupNotificationRepository popupRepository;

    public FilterChangeViewModel(NavigationManager navigationManager, PopupNotificationRepository popupRepository, InstallationModelManager installationModelManager, VentilationDeviceType deviceType, ConnectionManager connectionManager) {
        // The third argument is true when installationModelManager has no gateway model at
        // construction time; the second value starts null and the last three start false.
        super(new FilterChangeThirdStepViewState(deviceType, null, installationModelManager.getGatewayModel() == null, false, false, false), com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigationManager = navigationManager;
        this.popupRepository = popupRepository;
    }

    @Override
    public void onInstallationAttached(GatewayModel attachedModel) {
        super.onInstallationAttached(attachedModel);
        // getViewState and onNext run under one lock so two concurrent updates cannot start from
        // the same snapshot and drop one change; this holds only while every writer of the state
        // locks on this.
        synchronized (this) {
            FilterChangeThirdStepViewState currentViewState = getViewState();
            // Only component1 changes, to false; the other five fields are carried over unchanged.
            this.stateProcessor.onNext(((FilterChangeThirdStepViewState) currentViewState).copy(false, ((FilterChangeThirdStepViewState) currentViewState).component2(), ((FilterChangeThirdStepViewState) currentViewState).component3(), ((FilterChangeThirdStepViewState) currentViewState).component4(), ((FilterChangeThirdStepViewState) currentViewState).component5(), ((FilterChangeThirdStepViewState) currentViewState).component6()));
        }
        DisposableScope disposableScope = this.attachedInstallation;
        VentilationFeature ventilationFeature = attachedModel.getVentilationFeature();
        WeakSubscription weakSubscription;
        ObservableNode observableNode;
        // The subscription is made only when both the ventilation feature and its operatingMode
        // exist, with ScreenUpdater (argument 3) as the subscriber.
        if (ventilationFeature != null && (observableNode = ventilationFeature.operatingMode) != null) {
            weakSubscription = observableNode.subscribe(new ScreenUpdater(this, 3));
        } else {
            weakSubscription = null;
        }
        // The subscription is kept in the attachedInstallation scope, not in viewDisposables; when
        // the feature or its operating mode is missing, null is what gets added.
        disposableScope.add(weakSubscription);
    }

    @Override
    public void onInstallationDetached(GatewayModel detachedModel) {
        // component1 returns to true, and this update is published before the superclass detach
        // runs, the reverse of the order in onInstallationAttached.
        synchronized (this) {
            FilterChangeThirdStepViewState currentViewState = getViewState();
            this.stateProcessor.onNext(((FilterChangeThirdStepViewState) currentViewState).copy(true, ((FilterChangeThirdStepViewState) currentViewState).component2(), ((FilterChangeThirdStepViewState) currentViewState).component3(), ((FilterChangeThirdStepViewState) currentViewState).component4(), ((FilterChangeThirdStepViewState) currentViewState).component5(), ((FilterChangeThirdStepViewState) currentViewState).component6()));
        }
        super.onInstallationDetached(detachedModel);
    }

    @Override
    public void showList() {
        synchronized (this) {
            FilterChangeThirdStepViewState currentViewState = getViewState();
            // Only component5 changes; showEmpty is the only method here that sets it to true.
            this.stateProcessor.onNext(((FilterChangeThirdStepViewState) currentViewState).copy(((FilterChangeThirdStepViewState) currentViewState).component1(), ((FilterChangeThirdStepViewState) currentViewState).component2(), ((FilterChangeThirdStepViewState) currentViewState).component3(), ((FilterChangeThirdStepViewState) currentViewState).component4(), false, ((FilterChangeThirdStepViewState) currentViewState).component6()));
        }
    }

    @Override
    public void showDetails() {
        synchronized (this) {
            FilterChangeThirdStepViewState currentViewState = getViewState();
            // component5 is cleared under its own lock before the lookup, so it is cleared even
            // when the lookup below falls through to the warning.
            this.stateProcessor.onNext(((FilterChangeThirdStepViewState) currentViewState).copy(((FilterChangeThirdStepViewState) currentViewState).component1(), ((FilterChangeThirdStepViewState) currentViewState).component2(), ((FilterChangeThirdStepViewState) currentViewState).component3(), ((FilterChangeThirdStepViewState) currentViewState).component4(), false, ((FilterChangeThirdStepViewState) currentViewState).component6()));
        }
        GatewayModel model = this.installationModelManager.getGatewayModel();
        if (model != null) {
            // Assumes the gateway model is an InstallationGatewayModel; any other GatewayModel
            // subtype throws ClassCastException here.
            VentilationFeature ventilationFeature = ((InstallationGatewayModel) model).heatingPrimary;
            if (ventilationFeature != null) {
                FeatureFilterChangeModel featureFilterChangeModel = ventilationFeature.schedule;
                if (featureFilterChangeModel != null) {
                    synchronized (this) {
                        FilterChangeThirdStepViewState currentViewState2 = getViewState();
                        // component2 is set true before the Completable is built and subscribed.
                        this.stateProcessor.onNext(((FilterChangeThirdStepViewState) currentViewState2).copy(((FilterChangeThirdStepViewState) currentViewState2).component1(), true, ((FilterChangeThirdStepViewState) currentViewState2).component3(), ((FilterChangeThirdStepViewState) currentViewState2).component4(), ((FilterChangeThirdStepViewState) currentViewState2).component5(), ((FilterChangeThirdStepViewState) currentViewState2).component6()));
                    }
                    Completable completable = featureFilterChangeModel.disableFeature();
                    ActionRunnable4 actionRunnable4 = new ActionRunnable4(this, 6);
                    // doFinally runs ActionRunnable4 after the Completable completes, fails or is
                    // disposed, so its action follows every outcome.
                    Completable doFinally = new CompletableDoFinally(completable, actionRunnable4);
                    DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(this, 1);
                    MultiActionFunction2 multiActionFunction2 = new MultiActionFunction2(this, 13);
                    // DispatchRunnable2 handles completion and the SwitchConsumer wrapping
                    // MultiActionFunction2 handles the error; subscribe with two callbacks returns
                    // a CallbackCompletableObserver, which is why the cast holds.
                    CallbackCompletableObserver observer = (CallbackCompletableObserver) doFinally.subscribe(dispatchRunnable2, new SwitchConsumer(6, multiActionFunction2));
                    // Stored in viewDisposables so the pending request can be disposed with the
                    // view's other subscriptions; the return skips the fallback below.
                    this.viewDisposables.add(observer);
                    return;
                }
            }
        }
        // Reached when the gateway model, heatingPrimary or its schedule is null; component4 is
        // then set to Boolean.TRUE, which showContent later resets to FALSE.
        this.log.warn("filterChangeMode is null", new Object[0]);
        synchronized (this) {
            FilterChangeThirdStepViewState currentViewState3 = getViewState();
            this.stateProcessor.onNext(((FilterChangeThirdStepViewState) currentViewState3).copy(((FilterChangeThirdStepViewState) currentViewState3).component1(), ((FilterChangeThirdStepViewState) currentViewState3).component2(), ((FilterChangeThirdStepViewState) currentViewState3).component3(), Boolean.TRUE, ((FilterChangeThirdStepViewState) currentViewState3).component5(), ((FilterChangeThirdStepViewState) currentViewState3).component6()));
        }
    }

    @Override
    public void hideDetails() {
        // Same lookup chain as showDetails, but component5 is left alone and component3 is set
        // true instead.
        GatewayModel model = this.installationModelManager.getGatewayModel();
        if (model != null) {
            VentilationFeature ventilationFeature = ((InstallationGatewayModel) model).heatingPrimary;
            if (ventilationFeature != null) {
                FeatureFilterChangeModel featureFilterChangeModel = ventilationFeature.schedule;
                if (featureFilterChangeModel != null) {
                    synchronized (this) {
                        FilterChangeThirdStepViewState currentViewState = getViewState();
                        this.stateProcessor.onNext(((FilterChangeThirdStepViewState) currentViewState).copy(((FilterChangeThirdStepViewState) currentViewState).component1(), ((FilterChangeThirdStepViewState) currentViewState).component2(), true, ((FilterChangeThirdStepViewState) currentViewState).component4(), ((FilterChangeThirdStepViewState) currentViewState).component5(), ((FilterChangeThirdStepViewState) currentViewState).component6()));
                    }
                    // ChangeModeCommand with code 6 wraps the feature and this view model; it
                    // executes through runCommand, so no subscription is stored here.
                    runCommand(new ChangeModeCommand(6, featureFilterChangeModel, this));
                    return;
                }
            }
        }
        // Same fallback as in showDetails: log the warning and set component4 to TRUE.
        this.log.warn("filterChangeMode is null", new Object[0]);
        synchronized (this) {
            FilterChangeThirdStepViewState currentViewState2 = getViewState();
            this.stateProcessor.onNext(((FilterChangeThirdStepViewState) currentViewState2).copy(((FilterChangeThirdStepViewState) currentViewState2).component1(), ((FilterChangeThirdStepViewState) currentViewState2).component2(), ((FilterChangeThirdStepViewState) currentViewState2).component3(), Boolean.TRUE, ((FilterChangeThirdStepViewState) currentViewState2).component5(), ((FilterChangeThirdStepViewState) currentViewState2).component6()));
        }
    }

    @Override
    public void refresh() {
        // Only closes the screen; the view state is left unchanged.
        this.navigationManager.dismissScreenWithFlag();
    }

    @Override
    public void showContent() {
        synchronized (this) {
            FilterChangeThirdStepViewState currentViewState = getViewState();
            this.stateProcessor.onNext(((FilterChangeThirdStepViewState) currentViewState).copy(((FilterChangeThirdStepViewState) currentViewState).component1(), ((FilterChangeThirdStepViewState) currentViewState).component2(), ((FilterChangeThirdStepViewState) currentViewState).component3(), Boolean.FALSE, ((FilterChangeThirdStepViewState) currentViewState).component5(), ((FilterChangeThirdStepViewState) currentViewState).component6()));
        }
        // component4 is reset to FALSE first, then the screen is closed the same way refresh does
        // it.
        this.navigationManager.dismissScreenWithFlag();
    }

    @Override
    public void showEmpty() {
        synchronized (this) {
            FilterChangeThirdStepViewState currentViewState = getViewState();
            // Sets component5 to true; showList and showDetails clear it again.
            this.stateProcessor.onNext(((FilterChangeThirdStepViewState) currentViewState).copy(((FilterChangeThirdStepViewState) currentViewState).component1(), ((FilterChangeThirdStepViewState) currentViewState).component2(), ((FilterChangeThirdStepViewState) currentViewState).component3(), ((FilterChangeThirdStepViewState) currentViewState).component4(), true, ((FilterChangeThirdStepViewState) currentViewState).component6()));
        }
    }
}
