/*
 * Holds the edit-phone-number screen state and handles its actions: text edits, save, back
 * navigation and error dismissal. State lives in the base class's stateProcessor. Direct updates
 * read getViewState, build a full copy and push it with onNext inside synchronized(this). canSave
 * and validatePhoneNumber check input against the initial numbers kept in the state. onSave chains
 * the repository's contractor stream into a completable, and the subscription is kept in
 * viewDisposables.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.R;

import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.SubscribersKt;

import unnamed.AppContextHolder;
import unnamed.BannerMapper;
import unnamed.CaseDispatchLambda;
import unnamed.ContractorRepository;
import unnamed.DispatchingLambda;
import unnamed.FunctionAdapter;
import unnamed.LambdaDispatcher;
import unnamed.MultiActionFunction2;
import unnamed.NavigationManager;
import unnamed.PhoneNumberValidator;
import unnamed.ResourceUtils;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import unnamed.SwitchConsumer;
import unnamed.SwitchLambda;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;

/**
 * Starts from the ScreenState it is given, with a no-op intent passed to the base class.
 */
public final class EditPhoneNumberViewModel extends StateViewModel<EditPhoneNumber.ScreenState> implements EditPhoneNumber.EditPhoneNumberActions {
    public final ContractorRepository repository;
    public final NavigationManager navigator;
    public final AppContextHolder resources;

    public EditPhoneNumberViewModel(EditPhoneNumber.ScreenState screenState, ContractorRepository contractorRepository, NavigationManager navigationManager, AppContextHolder appContextHolder) {
        super(screenState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE);
        this.repository = contractorRepository;
        this.navigator = navigationManager;
        this.resources = appContextHolder;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reading the state and emitting its copy inside one synchronized block keeps two such
        // read-copy-emit steps on this object from interleaving and losing an update.
        synchronized (this) {
            BehaviorProcessor<EditPhoneNumber.ScreenState> behaviorProcessor = this.stateProcessor;
            EditPhoneNumber.ScreenState screenState = (EditPhoneNumber.ScreenState) getViewState();
            // Only the eighth copy argument differs from the current state: it is true exactly
            // when the primary number is empty. For example, "" gives true and "123" gives false.
            behaviorProcessor.onNext(((EditPhoneNumber.ScreenState) screenState).copy(((EditPhoneNumber.ScreenState) screenState).getContractorId(), ((EditPhoneNumber.ScreenState) screenState).getInitialPrimaryPhoneNumber(), ((EditPhoneNumber.ScreenState) screenState).getPrimaryPhoneNumber(), ((EditPhoneNumber.ScreenState) screenState).getPrimaryPhoneNumberErrorText(), ((EditPhoneNumber.ScreenState) screenState).getInitialSecondaryPhoneNumber(), ((EditPhoneNumber.ScreenState) screenState).getSecondaryPhoneNumber(), ((EditPhoneNumber.ScreenState) screenState).getSecondaryPhoneNumberErrorText(), screenState.getPrimaryPhoneNumber().length() == 0, ((EditPhoneNumber.ScreenState) screenState).getSaveEnabled(), ((EditPhoneNumber.ScreenState) screenState).getShowProgress(), ((EditPhoneNumber.ScreenState) screenState).getError()));
        }
    }

    // Saving needs a change, two empty-or-valid numbers and two different numbers.
    public final boolean canSave(String str, String str2) {
        // Worked case: initial numbers "111" and "". Inputs "111" and "" give false because
        // nothing changed. Inputs "" and "" count as changed and both are valid, but they are
        // equal, so the result is also false.
        boolean primaryValid = str.length() == 0 || PhoneNumberValidator.isValid(str);
        boolean secondaryValid = str2.length() == 0 || PhoneNumberValidator.isValid(str2);
        boolean changed = !(str.equals(((EditPhoneNumber.ScreenState) getViewState()).getInitialPrimaryPhoneNumber()) && str2.equals(((EditPhoneNumber.ScreenState) getViewState()).getInitialSecondaryPhoneNumber()));
        boolean same = str.equals(str2);
        return changed && primaryValid && secondaryValid && !same;
    }

    public final String validatePhoneNumber(String str, String str2) {
        // An empty number gets no error and the method returns null. A non-empty number is checked
        // for validity first, so one that fails the validator gets the incorrect-number message
        // even if it also equals str2.
        if (str.length() != 0) {
            boolean zB = PhoneNumberValidator.isValid(str);
            AppContextHolder appContextHolder = this.resources;
            if (!zB) {
                return ResourceUtils.getStringSafely(appContextHolder.context, R.string.contractor_edit_phone_number_incorrect);
            }
            if (str.equals(str2)) {
                return ResourceUtils.getStringSafely(appContextHolder.context, R.string.contractor_edit_phone_number_both_are_same);
            }
        }
        return null;
    }

    @Override // com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber.EditPhoneNumberActions
    public final void onPrimaryPhoneNumberChanged(String str) {
        str.getClass();
        // getClass rejects a null text with a NullPointerException; the new text and this view
        // model then go to the state-update function.
        updateViewState(new DispatchingLambda(5, str, this));
    }

    @Override // com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber.EditPhoneNumberActions
    public final void navigateUp() {
        // Back navigation is left entirely to the navigation manager.
        this.navigator.navigateBack();
    }

    @Override // com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber.EditPhoneNumberActions
    public final void onSave() {
        // An analytics event is sent for every tap, before any network work.
        com.zenbetor.viconnect.logic.analytics.AnalyticsTracker.trackNamed("contractor_edit_phone_number_action", "save_clicked");
        SingleResumeNext singleResumeNextWatchContractors = this.repository.watchContractors();
        MultiActionFunction2 multiActionFunction = new MultiActionFunction2(this, 8);
        SwitchConsumer switchConsumer = new SwitchConsumer(2, multiActionFunction);
        // The consumer runs when the contractor stream is subscribed to, before any result
        // arrives.
        Single singleTask = new SingleDoOnSubscribe<>(singleResumeNextWatchContractors, switchConsumer);
        BannerMapper bannerMapper = new BannerMapper(this, 13);
        // Each emitted value is turned into a completable by the mapper, so the chain finishes
        // when that completable does.
        Completable completableTask = singleTask.flatMapCompletable(new FunctionAdapter(bannerMapper, 13));
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this, 15);
        Disposable subscription = SubscribersKt.d(completableTask, new SwitchLambda(this, 7), lambdaDispatcher);
        // The subscription joins viewDisposables, which ties the save work to that collection's
        // lifetime.
        this.viewDisposables.add(subscription);
    }

    @Override // com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber.EditPhoneNumberActions
    public final void onSecondaryPhoneNumberChanged(String str) {
        str.getClass();
        // Like the primary handler, this rejects null and passes the text and this view model to
        // the state-update function.
        updateViewState(new CaseDispatchLambda(5, str, this));
    }

    // Closing the error message clears the error; every other field keeps its current value.
    @Override // com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber.EditPhoneNumberActions
    public final void onDismissError() {
        // Holds the same lock as onStart, so dismissal cannot interleave with that read-copy-emit
        // step.
        synchronized (this) {
            EditPhoneNumber.ScreenState screenState = (EditPhoneNumber.ScreenState) getViewState();
            this.stateProcessor.onNext(screenState.copy(screenState.getContractorId(), screenState.getInitialPrimaryPhoneNumber(), screenState.getPrimaryPhoneNumber(), screenState.getPrimaryPhoneNumberErrorText(), screenState.getInitialSecondaryPhoneNumber(), screenState.getSecondaryPhoneNumber(), screenState.getSecondaryPhoneNumberErrorText(), screenState.getPrimaryPhoneNumberEnabled(), screenState.getSaveEnabled(), screenState.getShowProgress(), null));
        }
    }
}
