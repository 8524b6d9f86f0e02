/*
 * Holds the email editing screen state as a StateViewModel and receives the screen's listener
 * calls. On start it fills one boolean of the state from whether the initial primary email is
 * empty. Text changes are turned into state updates by reducer objects. canSave and validateEmail
 * check the two addresses for format and case-insensitive duplication. Save records an analytics
 * event, then runs an Rx chain over the repository's contractors; its subscription is added to the
 * view disposables.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.R;

import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.Locale;

import unnamed.CaseDispatchLambda;
import unnamed.ContractorRepository;
import unnamed.DispatchingFunction1;
import unnamed.DispatchingFunction14;
import unnamed.DispatchingFunction2;
import unnamed.EmailValidator;
import unnamed.HeatingZoneTitleProvider;
import unnamed.LambdaDispatcher17;
import unnamed.LogArchiver;
import unnamed.NavigationManager;
import unnamed.ResourceUtils;
import unnamed.SwitchedSupplier;
import unnamed.DispatchingConsumer3;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;

public final class EditEmailViewModel extends StateViewModel<EditEmail.ScreenState> implements EditEmail.EditEmailListener {
    /**
     * Source of the contractors stream used when saving.
     */
    public final ContractorRepository repository;
    public final NavigationManager navigator;
    /**
     * Provides the context from which validation messages are loaded.
     */
    public final HeatingZoneTitleProvider resourceProvider;

    public EditEmailViewModel(EditEmail.ScreenState screenState, ContractorRepository contractorRepository,
            NavigationManager navigationManager, HeatingZoneTitleProvider heatingZoneTitleProvider) {
        super(screenState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE);
        this.repository = contractorRepository;
        this.navigator = navigationManager;
        this.resourceProvider = heatingZoneTitleProvider;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Locking on the view model makes reading the current state and emitting its copy one step
        // under a single lock.
        synchronized (this) {
            BehaviorProcessor<EditEmail.ScreenState> behaviorProcessor = this.stateProcessor;
            EditEmail.ScreenState viewState = getViewState();
            // The copy keeps every field except one boolean, which becomes true exactly when the
            // initial primary email is empty.
            behaviorProcessor.onNext(((EditEmail.ScreenState) viewState).copy(((EditEmail.ScreenState) viewState).getContractorId(), ((EditEmail.ScreenState) viewState).getInitialPrimaryEmail(), ((EditEmail.ScreenState) viewState).getPrimaryEmail(), ((EditEmail.ScreenState) viewState).getPrimaryEmailErrorText(), ((EditEmail.ScreenState) viewState).getInitialSecondaryEmail(), ((EditEmail.ScreenState) viewState).getSecondaryEmail(), ((EditEmail.ScreenState) viewState).getSecondaryEmailErrorText(), viewState.getInitialPrimaryEmail().length() == 0, ((EditEmail.ScreenState) viewState).getSaveEnabled(), ((EditEmail.ScreenState) viewState).getShowProgress(), ((EditEmail.ScreenState) viewState).getError()));
        }
    }

    public final boolean canSave(String primary, String secondary) {
        boolean primaryValid = primary.length() == 0 || EmailValidator.isValid(primary);
        boolean secondaryValid = secondary.length() == 0 || EmailValidator.isValid(secondary);
        boolean changed = !(primary.equals(((EditEmail.ScreenState) getViewState()).getInitialPrimaryEmail())
                && secondary.equals(((EditEmail.ScreenState) getViewState()).getInitialSecondaryEmail()));
        Locale locale = Locale.ROOT;
        String primaryLower = primary.toLowerCase(locale);
        primaryLower.getClass();
        String secondaryLower = secondary.toLowerCase(locale);
        secondaryLower.getClass();
        boolean same = primaryLower.equals(secondaryLower);
        return changed && primaryValid && secondaryValid && !same;
    }

    public final String validateEmail(String email, String otherEmail) {
        if (email.length() != 0) {
            boolean valid = EmailValidator.isValid(email);
            HeatingZoneTitleProvider provider = this.resourceProvider;
            if (!valid) {
                return ResourceUtils.getStringSafely(provider.context, R.string.contractor_edit_email_incorrect);
            }
            Locale locale = Locale.ROOT;
            String emailLower = email.toLowerCase(locale);
            emailLower.getClass();
            String otherLower = otherEmail.toLowerCase(locale);
            otherLower.getClass();
            if (emailLower.equals(otherLower)) {
                return ResourceUtils.getStringSafely(provider.context, R.string.contractor_edit_email_both_are_same);
            }
        }
        return null;
    }

    @Override
    public final void onBackPressed() {
        navigator.navigateBack();
    }

    @Override
    public final void onPrimaryEmailChanged(String str) {
        str.getClass();
        // Passes the new text and this view model to a reducer, which updateViewState applies to
        // the current state.
        updateViewState(new CaseDispatchLambda(4, str, this));
    }

    @Override
    public final void onSecondaryEmailChanged(String str) {
        str.getClass();
        updateViewState(new DispatchingFunction14(str, this));
    }

    @Override
    public final void onSavePressed() {
        // The event is tracked before any repository work, so it is recorded even if the save
        // later fails.
        com.zenbetor.viconnect.logic.analytics.AnalyticsTracker.trackNamed("contractor_edit_email_action", "save_clicked");
        SingleResumeNext contractors = repository.watchContractors();
        DispatchingFunction2 onSubscribe = new DispatchingFunction2(this, 12);
        DispatchingConsumer3 onSubscribeConsumer = new DispatchingConsumer3(onSubscribe, 3);
        // The do-on-subscribe callback runs when the chain is subscribed, before the contractors
        // are loaded.
        Single loadContractors = new SingleDoOnSubscribe<>(contractors, onSubscribeConsumer);
        DispatchingFunction1 saveContractor = new DispatchingFunction1(this, 9);
        // Each loaded contractor list is mapped to the save Completable that the subscription
        // waits on.
        Completable saveCompletable = loadContractors.g(new LogArchiver(saveContractor, 16));
        LambdaDispatcher17 onComplete = new LambdaDispatcher17(this, 22);
        // Nothing runs until this subscription; the first handler runs on completion and the
        // second on error.
        Disposable disposable = SubscribersKt.subscribeBy(saveCompletable, onComplete, new SwitchedSupplier(this, 8));
        // Keeping the disposable in viewDisposables ties the running save to the view's
        // disposables.
        viewDisposables.b(disposable);
    }
}
