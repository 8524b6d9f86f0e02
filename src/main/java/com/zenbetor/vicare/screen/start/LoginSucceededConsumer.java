/*
 * Handles a successful login by finishing the login flow, waiting for the session store's ready
 * signal, and then loading the selected installation behind the presenter's progress bar. Errors
 * from the ready signal are turned into completion by CompletableOnErrorComplete with alwaysTrue,
 * so a failed signal still lets loading go ahead. Subscribe, success, error and complete callbacks
 * are attached before subscribing.
 */
package com.zenbetor.vicare.screen.start;

import com.zenbetor.common.rxobserver.SafeMaybeObserver;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeDelayWithCompletable;
import io.reactivex.subjects.CompletableSubject;

import unnamed.LoginCompleteAction;
import unnamed.LoginErrorAction;
import unnamed.LoginSubscribeAction;
import unnamed.LoginSuccessAction;
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete;
import io.reactivex.MaybeSource;
import io.reactivex.internal.operators.maybe.MaybeUnsafeCreate;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

public final class LoginSucceededConsumer implements Consumer {

    public final StartPresenter presenter;

    public LoginSucceededConsumer(StartPresenter startPresenter) {
        this.presenter = startPresenter;
    }

    @Override
    public final void accept(Object obj) {
        StartPresenter presenter = this.presenter;
        // finish() runs before any loading starts, whatever the installation load later does.
        presenter.loginFlow.finish();
        CompletableSubject subject = presenter.sessionStore.getReadySignal();
        // andThen subscribes to loadSelectedInstallation only after the subject terminates; if the
        // subject never completes or errors, the load never starts.
        MaybeDelayWithCompletable delayed = new CompletableOnErrorComplete(subject, Functions.alwaysTrue())
                .andThen(presenter.installationRepository.loadSelectedInstallation());
        MaybeSource source = (MaybeSource) new StartPresenter$onUserLoginSucceeded$1(1, presenter, StartPresenter.class,
                "withProgressBar", "withProgressBar(Lio/reactivex/Maybe;)Lio/reactivex/Maybe;", 0).invoke(delayed);
        // Wraps the source unless it already is a maybe.
        Maybe maybe = source instanceof Maybe ? (Maybe) source : new MaybeUnsafeCreate<>(source);
        SafeMaybeObserver observer = new SafeMaybeObserver<>();
        observer.doOnSubscribe(new LoginSubscribeAction(presenter, 11));
        observer.doOnSuccess(new LoginSuccessAction(presenter, 9));
        observer.doOnError(new LoginErrorAction(presenter, 7));
        observer.doOnComplete(new LoginCompleteAction(presenter, 14));
        maybe.subscribe(observer);
    }
}
