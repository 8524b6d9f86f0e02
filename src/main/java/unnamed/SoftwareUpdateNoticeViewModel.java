/*
 * Drives the software update notice screen. The initial state is derived from the rollout data.
 * onStart starts a fetch chain that looks up the gateway and continues with the legal document
 * type matching the rollout type. refresh and failure dismissals retry fetching or signing the
 * agreement, and navigateBack opens the postpone screen. Every state change is pushed to
 * stateProcessor inside synchronized(this) as a copy of the current view state. Each subscription
 * is added to stopDisposables, and if that throws IllegalStateException the subscription is
 * disposed at once and the error is logged.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.info.softwareupdate.model.RolloutData;
import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteRolloutData;
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice;
import com.zenbetor.vicare.screen.info.softwareupdate.postpone.SoftwareUpdatePostponeFragment;
import com.zenbetor.viconnect.logic.legaldocument.AgreementScope;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteRolloutContent;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;

import java.time.LocalDateTime;
import java.util.Optional;
import io.reactivex.internal.operators.completable.CompletablePeek;
import io.reactivex.Single;
import io.reactivex.Completable;

public final class SoftwareUpdateNoticeViewModel extends StateViewModel<SoftwareUpdateNotice.ViewState> implements SoftwareUpdateNoticeView {
    public final BackendSmartNote smartNote;
    /**
     * Fixed for the screen's life. Its rollout type picks the title, the note and the legal
     * document type. Its postpone end time decides whether postponing is offered, and its device
     * id scopes the signed agreement.
     */
    public final RolloutData rolloutData;
    public final SmartNoteStore router;
    public final InstallationRepository rolloutRepository;
    public final Session session;
    public final ActionHandler2 actionHandler;
    public final LegalDocumentRepository agreementRepository;
    public final NavigationManager navigator;

    public SoftwareUpdateNoticeViewModel(ResourceHolder4 resourceHolder, RolloutData rolloutData, BackendSmartNote smartNote, Session session, SmartNoteStore router, ActionHandler2 actionHandler, LegalDocumentRepository agreementRepository, InstallationRepository rolloutRepository, NavigationManager navigator) {
        // The initial state is computed from resourceHolder and rolloutData alone, before any
        // field is set, because super must run first. A null rolloutData throws
        // NullPointerException inside createInitialState.
        super(createInitialState(resourceHolder, rolloutData), ViewIntent.NoopIntent.INSTANCE);
        this.rolloutData = rolloutData;
        this.smartNote = smartNote;
        this.session = session;
        this.router = router;
        this.actionHandler = actionHandler;
        this.agreementRepository = agreementRepository;
        this.rolloutRepository = rolloutRepository;
        this.navigator = navigator;
    }

    private static SoftwareUpdateNotice.ViewState createInitialState(ResourceHolder4 resourceHolder, RolloutData rolloutData) {
        // The null checks make a null rolloutData or rollout type fail with NullPointerException
        // before any resource is read.
        rolloutData.getClass();
        LocalDateTime postponeEndDateTime = rolloutData.getPostponeEndDateTime();
        SmartNoteRolloutContent.RolloutType rolloutType = rolloutData.getRolloutType();
        rolloutType.getClass();
        int titleRes;
        // SECURITY and FEATURE each have their own title. Any other rollout type reaches
        // noWhenBranchMatched and then throw null, so no state is built for it.
        switch (rolloutType) {
            case SECURITY:
                titleRes = R.string.screen_softwareupdate_notice_title_security;
                break;
            case FEATURE:
                titleRes = R.string.screen_softwareupdate_notice_title_regular;
                break;
            default:
                ErrorReporter.noWhenBranchMatched();
                throw null;
        }
        Resources resources = resourceHolder.resources;
        String note;
        // Postponing counts as over once now equals or passes the end time. With an end of 10:00,
        // a call at exactly 10:00 shows only the update note.
        if (!LocalDateTime.now().isBefore(postponeEndDateTime)) {
            note = resources.getString(R.string.screen_softwareupdate_notice_info_note_update);
        } else {
            // While postponing is still possible, the postpone hint is appended to the update note.
            String updateNote = resources.getString(R.string.screen_softwareupdate_notice_info_note_update);
            int postponeRes;
            switch (rolloutType) {
                case SECURITY:
                    postponeRes = R.string.screen_softwareupdate_notice_info_note_postpone_security;
                    break;
                case FEATURE:
                    postponeRes = R.string.screen_softwareupdate_notice_info_note_postpone;
                    break;
                default:
                    ErrorReporter.noWhenBranchMatched();
                    throw null;
            }
            // The postpone text is appended with no separator, so any spacing between the two
            // notes must come from the string resources.
            note = updateNote.concat(resources.getString(postponeRes));
        }
        // The sixth argument re-reads the clock to tell whether postponing is still open. The
        // fifth argument is fixed true, and the remaining optional values start as null.
        return new SoftwareUpdateNotice.ViewState(
                titleRes,
                note,
                null,
                null,
                true,
                LocalDateTime.now().isBefore(postponeEndDateTime),
                null);
    }

    @Override
    public final void showFailureDialog(SoftwareUpdateNotice.NoticeFailureDialogType noticeFailureDialogType) {
        noticeFailureDialogType.getClass();
        switch (noticeFailureDialogType) {
            case NoticeFetchingFailure:
            case NoticeSignatureFailure:
                this.navigator.dismissScreen();
                return;
            default:
                ErrorReporter.noWhenBranchMatched();
                return;
        }
    }

    @Override
    public final void onStart() {
        // The fetch starts only after super.onStart has run. The null check covers
        // observeFetchRetry returning null when no gateway id is known or the rollout type is
        // unmatched.
        super.onStart();
        io.reactivex.disposables.Disposable disposable = observeFetchRetry();
        try {
            stopDisposables.add(disposable);
        } catch (IllegalStateException e) {
            if (disposable != null) {
                disposable.dispose();
            }
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
        }
    }

    /**
     * Signs the agreement revision held in the view state for the rollout device and returns the
     * subscription. It returns null and starts nothing when the state has no revision id.
     */
    public final CallbackCompletableObserver observeSignatureRetry() {
        String agreementRevisionId = ((SoftwareUpdateNotice.ViewState) getViewState()).getAgreementRevisionId();
        if (agreementRevisionId != null) {
            AgreementScope agreementScope = AgreementScope.RolloutDeviceId;
            String rolloutDeviceId = this.rolloutData.getRolloutDeviceId();
            Completable signCompletable = this.agreementRepository.acceptAgreement(agreementRevisionId, agreementScope, rolloutDeviceId);
            DispatchRunnable6 dispatchRunnable6 = new DispatchRunnable6(this, 8);
            // CompletableDefer calls its supplier only at subscription, and andThen subscribes to
            // it after signing completes. The step built by DispatchRunnable6 is therefore created
            // only once signing has succeeded.
            CompletableAndThenCompletable completable = signCompletable.andThen(new io.reactivex.internal.operators.completable.CompletableDefer(dispatchRunnable6));
            PresenterCallback6 presenterCallback = new PresenterCallback6(this, 7);
            CallbackDispatcher5 callbackDispatcher = new CallbackDispatcher5(presenterCallback, 9);
            io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
            // The peek runs callbackDispatcher when the chain is subscribed, and all its other
            // hooks are no-ops.
            Completable peekCompletable = new CompletablePeek(completable, callbackDispatcher, Functions.emptyConsumer(), emptyAction, emptyAction, Functions.EMPTY_ACTION, emptyAction);
            DispatchRunnable4 dispatchRunnable4 = new DispatchRunnable4(this, 13);
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this, 0);
            // Following Completable.subscribe(Action, Consumer), the ErrorHandler4 over
            // LambdaDispatcher runs on completion and DispatchRunnable4 runs on error.
            return peekCompletable.subscribe(new ErrorHandler4(14, lambdaDispatcher), dispatchRunnable4);
        }
        return null;
    }

    public final ConsumerSingleObserver observeFetchRetry() {
        SmartNoteRolloutContent.RolloutType rolloutType = this.rolloutData.getRolloutType();
        LegalDocumentType legalDocumentType;
        // Each rollout type maps to a one-time legal document type. An unmatched type reaches
        // noWhenBranchMatched and returns null without changing the state.
        switch (rolloutType) {
            case SECURITY:
                legalDocumentType = LegalDocumentType.XOTAOneTimeSecurity;
                break;
            case FEATURE:
                legalDocumentType = LegalDocumentType.XOTAOneTimeFeature;
                break;
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
        InstallationRepository installationRepository = this.rolloutRepository;
        String gatewayId = installationRepository.getGatewayId();
        Single single = null;
        // Without a gateway id nothing is looked up. single stays null, and the state below
        // switches to NoticeFetchingFailure.
        if (gatewayId != null) {
            MaybeSwitchIfEmpty empty = installationRepository.findGateway(gatewayId);
            ActionLambda3 actionLambda = new ActionLambda3(12);
            LambdaAdapter lambdaAdapter = new LambdaAdapter(actionLambda, 19);
            io.reactivex.internal.operators.maybe.MaybeMap installationMaybe = new io.reactivex.internal.operators.maybe.MaybeMap<>(empty, lambdaAdapter);
            DispatchingFunction15 dispatchingFunction = new DispatchingFunction15(14, this, legalDocumentType);
            ValueFunctionAdapter valueFunctionAdapter = new ValueFunctionAdapter(dispatchingFunction, 13);
            MaybeFlatten flatten = new MaybeFlatten<>(installationMaybe, valueFunctionAdapter);
            SwitchFunction3 switchFunction = new SwitchFunction3(28);
            MappingAdapter mappingAdapter = new MappingAdapter(switchFunction, 21);
            // toSingle(Optional.empty()) turns an empty Maybe, such as an unknown gateway or a
            // step yielding nothing, into a success carrying Optional.empty rather than an error.
            single = new io.reactivex.internal.operators.maybe.MaybeMap<>(flatten, mappingAdapter).toSingle(Optional.empty());
        }
        if (single == null) {
            synchronized (this) {
                // Reading the current state and pushing its copy happen under the same lock as the
                // other updates here. The copy carries NoticeFetchingFailure.
                stateProcessor.onNext(
                        SoftwareUpdateNotice.ViewState.copy(
                                getViewState(),
                                null,
                                null,
                                false,
                                SoftwareUpdateNotice.NoticeFailureDialogType.NoticeFetchingFailure,
                                63));
            }
            return null;
        }
        ResultDispatcher resultDispatcher = new ResultDispatcher(this, 28);
        MapFunction mapFunction = new MapFunction(13, resultDispatcher);
        MultiActionLambda multiActionLambda = new MultiActionLambda(this, 2);
        // Following Single.subscribe(Consumer, Consumer), the MapFunction over ResultDispatcher
        // handles success, and the SwitchConsumer over MultiActionLambda handles errors.
        return (ConsumerSingleObserver) single.subscribe(mapFunction, new SwitchConsumer(14, multiActionLambda));
    }

    @Override
    public final void onFailureDialogDismissed(SoftwareUpdateNotice.NoticeFailureDialogType noticeFailureDialogType) {
        noticeFailureDialogType.getClass();
        synchronized (this) {
            stateProcessor.onNext(
                    SoftwareUpdateNotice.ViewState.copy(
                            getViewState(),
                            null,
                            null,
                            false,
                            null,
                            63));
        }
        switch (noticeFailureDialogType) {
            case NoticeFetchingFailure:
                {
                    io.reactivex.disposables.Disposable disposable = observeFetchRetry();
                    try {
                        stopDisposables.add(disposable);
                    } catch (IllegalStateException e) {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
                    }
                    return;
                }
            case NoticeSignatureFailure:
                {
                    // After a signature failure, signing is retried with the revision id still in
                    // the state. If that id is missing, nothing starts.
                    io.reactivex.disposables.Disposable disposable = observeSignatureRetry();
                    try {
                        stopDisposables.add(disposable);
                    } catch (IllegalStateException e) {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
                    }
                    return;
                }
            default:
                ErrorReporter.noWhenBranchMatched();
                return;
        }
    }

    @Override
    public final void onDismiss() {
        this.navigator.dismissScreen();
    }

    @Override
    public final void navigateBack() {
        SmartNoteRolloutData smartNoteRolloutData =
            new SmartNoteRolloutData(this.smartNote, this.rolloutData);
        NavigationManager navigationManager = this.navigator;
        navigationManager.getClass();
        // A null activity also fails this instanceof test, so in that case the failure is only
        // logged and nothing is replaced.
        if (!(navigationManager.activityProvider.getCurrentActivity() instanceof MainActivity)) {
            NavigationManager.logNavigationFailure();
            return;
        }
        // The activity is fetched again after the check, and getClass makes a null at this point
        // throw NullPointerException.
        Activity currentActivity = navigationManager.activityProvider.getCurrentActivity();
        currentActivity.getClass();
        ((MainActivity) currentActivity).replaceFragment(
            SoftwareUpdatePostponeFragment.viewModelFactory.create(smartNoteRolloutData),
            "SoftwareUpdatePostponeFragment");
    }

    @Override
    public final void refresh() {
        io.reactivex.disposables.Disposable disposable = observeSignatureRetry();
        try {
            stopDisposables.add(disposable);
        } catch (IllegalStateException e) {
            if (disposable != null) {
                disposable.dispose();
            }
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
        }
    }
}
