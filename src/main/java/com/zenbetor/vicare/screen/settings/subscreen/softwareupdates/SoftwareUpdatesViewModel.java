/*
 * Backs the software updates settings screen, starting from the default view state and handling
 * the screen's actions. onStart and onTryAgainClicked both call loadSoftwareUpdates, which
 * combines the XOTA mode read from the document API with the device rollout fetch. Both register
 * the resulting subscription in stopDisposables. The other actions only navigate: edit swaps in
 * the ownership fragment, release notes opens a web view, and navigateUp dismisses the screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates;

import android.app.Activity;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnershipFragment;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.Objects;

import unnamed.ActionDispatcher4;
import unnamed.ConsumerAdapter;
import unnamed.ContentDescriptionProvider2;
import unnamed.CurrentActivityProvider;
import unnamed.ConsumerAdapter10;
import unnamed.IndexedConsumer2;
import unnamed.LambdaAdapter;
import unnamed.LegalDocumentSource;
import unnamed.MultiCaseLambda2;
import unnamed.MultiInterfaceAdapter;
import unnamed.NavigationManager;
import unnamed.PresenterCallback6;
import unnamed.ValueFactory5;
import unnamed.RolloutLoader;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import unnamed.SwitchLambda6;
import unnamed.SwitchedComposeLambda;
import unnamed.XotaHeaderMapper;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public final class SoftwareUpdatesViewModel extends StateViewModel<SoftwareUpdates.ViewState> implements SoftwareUpdates.Actions {
    /**
     * Its documentApi supplies the XOTA mode that starts loadSoftwareUpdates, and it is also
     * handed to the mapper that follows.
     */
    public final LegalDocumentSource ownershipNavigator;
    /**
     * Used here only for its resources, to read the release-notes title and address.
     */
    public final XotaHeaderMapper resourceProvider;
    /**
     * fetchDevices gives the second input of the zip in loadSoftwareUpdates.
     */
    public final RolloutLoader softwareUpdateRepository;
    public final NavigationManager navigator;

    public SoftwareUpdatesViewModel(LegalDocumentSource ownershipNavigator, XotaHeaderMapper resourceProvider, RolloutLoader softwareUpdateRepository, NavigationManager navigator) {
        super(SoftwareUpdates.Companion.getDEFAULT_VIEW_STATE(), com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE);
        this.ownershipNavigator = ownershipNavigator;
        this.resourceProvider = resourceProvider;
        this.softwareUpdateRepository = softwareUpdateRepository;
        this.navigator = navigator;
    }

    @Override
    public final void onEditClicked() {
        CurrentActivityProvider activityProvider = this.navigator.activityProvider;
        // The ownership fragment can only be shown inside a MainActivity; for any other or missing
        // activity the failure is logged and nothing is replaced.
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getCurrentActivity();
            activity.getClass();
            ((MainActivity) activity).replaceFragment(SoftwareUpdatesOwnershipFragment.Companion.newFragment(), "SoftwareUpdatesOwnershipFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Disposable disposable = loadSoftwareUpdates();
        // Ties the subscription to the stop lifecycle; if adding throws IllegalStateException, the
        // subscription is disposed at once so it does not keep running unowned.
        try {
            stopDisposables.add(disposable);
        } catch (IllegalStateException exception) {
            disposable.dispose();
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", exception);
        }
    }

    @Override
    public final void onReleaseNotesClicked() {
        XotaHeaderMapper resourceProvider = this.resourceProvider;
        String heading = (String) Objects.requireNonNull(resourceProvider.resources.getString(R.string.settings_release_notes));
        String address = (String) Objects.requireNonNull(resourceProvider.resources.getString(R.string.settings_release_notes_vibooks_url));
        WebViewData data = new WebViewData(heading, address, true, null);
        this.navigator.openWebView(data);
    }

    /**
     * Returns the subscription to the combined load; callers register it so it ends when the
     * screen stops.
     */
    public final ConsumerSingleObserver loadSoftwareUpdates() {
        LegalDocumentSource agreementSource = this.ownershipNavigator;
        Single hasOwnership = agreementSource.documentApi.getXotaMode();
        PresenterCallback6 fileNameProvider = new PresenterCallback6(agreementSource, 6);
        MultiInterfaceAdapter swapContent = new MultiInterfaceAdapter(fileNameProvider, 27);
        // The XOTA mode is flat-mapped into a second Single through an adapter built on the
        // document source, so that Single's result replaces the raw mode.
        SingleFlatMap ownershipMapped = new SingleFlatMap<>(hasOwnership, swapContent);
        Single rolloutAvailable = this.softwareUpdateRepository.fetchDevices();
        ValueFactory5 resultHandler = new ValueFactory5(this, 25);
        LambdaAdapter SetProvider = new LambdaAdapter(resultHandler, 20);
        rolloutAvailable.getClass();
        io.reactivex.internal.operators.single.SingleMap rolloutMapped = new io.reactivex.internal.operators.single.SingleMap<>(rolloutAvailable, SetProvider);
        SwitchedComposeLambda switchedComposeLambda = new SwitchedComposeLambda((byte) 0, 4);
        // zip emits only after both Singles succeed, combining them through the given function; if
        // either fails, the other is disposed and only the error goes on.
        Single zipped = Single.zip(ownershipMapped, rolloutMapped, new ContentDescriptionProvider2(switchedComposeLambda, 24));
        MultiCaseLambda2 switchLambda = new MultiCaseLambda2(this, 8);
        IndexedConsumer2 consumable = new IndexedConsumer2(switchLambda, 12);
        // This side effect, bound to the view model, runs on success before the final consumer.
        Single withSideEffect = new SingleDoOnSuccess<>(zipped, consumable);
        ActionDispatcher4 actionDispatcher = new ActionDispatcher4(this, 28);
        ConsumerAdapter10 errorHandler = new ConsumerAdapter10(9, actionDispatcher);
        SwitchLambda6 switchLambda2 = new SwitchLambda6(this, 27);
        // The first consumer receives the success value and the second receives any error from
        // either source.
        return (ConsumerSingleObserver) withSideEffect.subscribe(errorHandler, new ConsumerAdapter(9, switchLambda2));
    }

    @Override
    public final void navigateUp() {
        this.navigator.dismissScreen();
    }

    @Override
    public final void onTryAgainClicked() {
        // Synchronizing on the view model keeps this read, copy and emit of the state from
        // interleaving with other updates synchronized on the same object.
        synchronized (this) {
            // Keeps the first four fields and sets the fifth to false before a new load starts.
            stateProcessor.onNext(((SoftwareUpdates.ViewState) getViewState()).copy(((SoftwareUpdates.ViewState) getViewState()).getShowProgress(), ((SoftwareUpdates.ViewState) getViewState()).getAgreementHeaderRes(), ((SoftwareUpdates.ViewState) getViewState()).getAgreementContent(), ((SoftwareUpdates.ViewState) getViewState()).getNotificationPreferences(), false));
        }
        Disposable disposable = loadSoftwareUpdates();
        try {
            stopDisposables.add(disposable);
        } catch (IllegalStateException exception) {
            disposable.dispose();
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", exception);
        }
    }
}
