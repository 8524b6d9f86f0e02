/*
 * One class stands in for many small callbacks, each set up with a target object and an integer
 * kind. Each interface method casts target to the type it expects. An instance therefore only
 * works for the method it was built for, and for apply only for its kind; a wrong pairing fails
 * with ClassCastException. Most branches null-check their argument, pass it to the target's invoke
 * and cast the result to the type their caller expects.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.platform.api.iam.protocol.IamAccessToken;
import com.zenbetor.vicare.screen.picker.DurationPicker;

import io.reactivex.subjects.SingleSubject;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;
import com.google.android.gms.tasks.Task;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.OnCompleteListener;

public final class CallbackAdapter2 implements AuthorizationService.TokenResponseCallback, Function, Predicate, PresenterRecyclerAdapter.OnPresenterClickListener, BundleStringConsumer, OnCompleteListener, BlockRunner.Block {
    /**
     * Selects the branch taken in apply; the other methods ignore it.
     */
    public final int kind;
    /**
     * The object the callback acts on; its runtime type must match the method or branch in use.
     */
    public final Object target;

    public CallbackAdapter2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles a click on a presenter list item. The target must be a SceneSetupViewFragment and
     * the item a CheckableItem. Only the click itself reaches the fragment's SceneSetupPresenter;
     * the item is not passed on.
     */
    @Override
    public void onClick(final HasPresenter m) {
        final PresenterFragment2 presenterFragment = (SceneSetupViewFragment) target;
        final CheckableItem item = (CheckableItem) m;
        final SceneSetupViewFragment.Companion companion = SceneSetupViewFragment.Companion;
        // A null item fails here with NullPointerException before the presenter is reached,
        // because casting null to CheckableItem does not fail.
        Objects.requireNonNull(item);
        final SceneSetupPresenter sceneSetupPresenter = (SceneSetupPresenter)presenterFragment.getPresenter();
        sceneSetupPresenter.onItemClicked();
    }

    /**
     * Consumes a fragment result from a duration picker. It reads the parcelable stored under
     * DurationPickerFragmentResultData and hands it to the presenter of the
     * VentilationDetailsFragment2 target, cast as a HeatingAssistantView2.
     */
    @Override
    public void accept(final Bundle bundle, final String s) {
        final VentilationDetailsFragment2 fragment = (VentilationDetailsFragment2) target;
        final int default_VALUE32 = VentilationDetailsFragment2.DEFAULT_VALUE32;
        // The request key must be non-null but is not otherwise checked.
        Objects.requireNonNull(s);
        final DurationPicker.DurationPickerResultData durationPickerResultData = (DurationPicker.DurationPickerResultData) bundle.getParcelable("DurationPickerFragmentResultData");
        // A bundle without that entry is ignored without error.
        if (durationPickerResultData != null) {
            ((HeatingAssistantView2) fragment.getPresenter()).onDurationPicked(durationPickerResultData);
        }
    }

    /**
     * When the Play services task completes, whether it succeeded or failed, the ScheduledFuture
     * held in target is cancelled. The false argument leaves an already running task
     * uninterrupted.
     */
    @Override
    public void onComplete(final Task task2) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Runs as a BlockRunner block with a SchedulerHolder2 target. Every transport context loaded
     * from its repository is handed back to its scheduler with the second argument 1. The block
     * returns null because it has no result.
     */
    @Override
    public Object execute() {
        final SchedulerHolder2 schedulerHolder2 = (SchedulerHolder2) target;
        Iterator<TransportContext> iterator = schedulerHolder2.repository.loadContexts().iterator();
        while (iterator.hasNext()) {
            schedulerHolder2.scheduler.schedule((TransportContext) iterator.next(), 1);
        }
        return null;
    }

    /**
     * An AppAuth token callback that completes the SingleSubject held in target. An exception
     * becomes an error through AuthErrors.toThrowable. A response becomes an IamAccessToken, or an
     * IllegalStateException when a required field is missing.
     */
    @Override
    public void onTokenRequestCompleted(TokenResponse response, AuthorizationException exception) {
        SingleSubject singleSubject = (SingleSubject)this.target;
        if (exception != null) {
            Throwable throwable = AuthErrors.toThrowable(exception);
            singleSubject.onError(throwable);
            return;
        }
        // When both response and exception are null, the subject is left without a result.
        if (response != null) {
            String firstPart = response.accessToken;
            String secondPart = response.tokenType;
            String fourthPart = response.refreshToken;
            String fifthPart = response.idToken;

            IamAccessToken token;
            // All four fields must be non-null to build a token; the expiration time may be null.
            // Otherwise the subject gets an error.
            if (firstPart != null && secondPart != null && fourthPart != null && fifthPart != null) {
                // AppAuth keeps the absolute expiry in milliseconds; the token carries expires_in
                // seconds.
                Long expiresAt = response.accessTokenExpirationTime;
                // Example: an expiry 90,500 ms ahead gives 90500 / 1000 = 90 seconds. Long
                // division truncates toward zero, so an expiry already 1,500 ms past gives -1.
                Long expiresIn = expiresAt == null ? null : (expiresAt - System.currentTimeMillis()) / 1000L;
                token = new IamAccessToken(firstPart, secondPart, expiresIn, fourthPart, fifthPart);
            } else {
                token = null;
            }

            if (token != null) {
                singleSubject.onSuccess(token);
            } else {
                singleSubject.onError(new IllegalStateException("IAM access token is missing required fields"));
            }
        }
    }

    @Override
    public boolean test(final Object o) {
        final ResultDispatcher resultDispatcher = (ResultDispatcher) this.target;
        // getClass() acts as a null check: a null element throws NullPointerException before the
        // dispatcher runs. The Boolean result is unboxed, so a null result also throws.
        o.getClass();
        return (Boolean) resultDispatcher.invoke(o);
    }

    /**
     * An RxJava Function in which kind selects both the target type and the cast applied to the
     * result. Several kinds share a target type and differ only in that cast: SmartNoteListMapper
     * for 0, 9, 10, 13 and 19, ResultDispatcher for 1 and 3, and DispatchFunction for 4 and 11.
     * Each branch other than 2 rejects a null input through getClass().
     */
    @Override
    public Object apply(final Object o) {
        switch (kind) {
            case 0: {
                final SmartNoteListMapper smartNoteListMapper = (SmartNoteListMapper) target;
                o.getClass();
                return (SingleSource)smartNoteListMapper.invoke(o);
            }
            case 1: {
                final ResultDispatcher resultDispatcher = (ResultDispatcher) this.target;
                o.getClass();
                return (SingleSource) resultDispatcher.invoke(o);
            }
            case 2: {
                InstallationManagerImpl target = (InstallationManagerImpl) this.target;
                ViconnectApi viconnectApi = (ViconnectApi)o;
                return target.observeInstallation();
            }
            case 3: {
                final ResultDispatcher resultDispatcher = (ResultDispatcher) this.target;
                o.getClass();
                return (ContractorInvitationResult)resultDispatcher.invoke(o);
            }
            case 4: {
                final DispatchFunction dispatchFunction = (DispatchFunction)this.target;
                o.getClass();
                return (ResultStream) dispatchFunction.invoke(o);
            }
            case 5: {
                final DispatchFunction9 dispatchFunction2 = (DispatchFunction9) this.target;
                o.getClass();
                return (SingleSource) dispatchFunction2.invoke(o);
            }
            case 9: {
                final SmartNoteListMapper smartNoteListMapper2 = (SmartNoteListMapper)this.target;
                o.getClass();
                return (SingleSource)smartNoteListMapper2.invoke(o);
            }
            case 10: {
                final SmartNoteListMapper smartNoteListMapper3 = (SmartNoteListMapper) this.target;
                o.getClass();
                return (SingleSource)smartNoteListMapper3.invoke(o);
            }
            case 11: {
                final DispatchFunction dispatchFunction3 = (DispatchFunction)this.target;
                o.getClass();
                // The only branch whose result is cast to Boolean, so the dispatcher must return a
                // Boolean or null.
                return (Boolean) dispatchFunction3.invoke(o);
            }
            case 13: {
                final SmartNoteListMapper smartNoteListMapper5 = (SmartNoteListMapper) this.target;
                o.getClass();
                return (SingleSource)smartNoteListMapper5.invoke(o);
            }
            case 14: {
                final CaseDispatchLambda caseDispatchLambda = (CaseDispatchLambda) this.target;
                o.getClass();
                return (SingleSource) caseDispatchLambda.invoke(o);
            }
            case 15: {
                final MappingFunction9 mappingFunction9 = (MappingFunction9) this.target;
                o.getClass();
                return (ResultStream) mappingFunction9.invoke(o);
            }
            case 16: {
                final ConsolidatedAnalysisFetcher consolidatedAnalysisFetcher = (ConsolidatedAnalysisFetcher) this.target;
                o.getClass();
                return (SingleSource) consolidatedAnalysisFetcher.invoke(o);
            }
            case 17: {
                final SwitchFunction1 switchFunction1 = (SwitchFunction1) this.target;
                o.getClass();
                // A dispatcher result of any type other than Resource.Success fails here with
                // ClassCastException.
                return (Resource.Success) switchFunction1.invoke(o);
            }
            case 18: {
                final ResultFunction resultFunction = (ResultFunction)this.target;
                o.getClass();
                return (ResultConsumer6)resultFunction.invoke(o);
            }
            case 19: {
                final SmartNoteListMapper smartNoteListMapper6 = (SmartNoteListMapper)this.target;
                o.getClass();
                return (SingleSource)smartNoteListMapper6.invoke(o);
            }
            // Covers kinds 6, 7, 8 and 12 and any other value not listed. It behaves like kind 14,
            // expecting a CaseDispatchLambda target.
            default: {
                final CaseDispatchLambda caseDispatchLambda2 = (CaseDispatchLambda)this.target;
                o.getClass();
                return (SingleSource)caseDispatchLambda2.invoke(o);
            }
        }
    }
}
