/*
 * When a login session arrives, this consumer ends the presenter's loading state, resets its view
 * model and saves the user name store. It then clears the stored installation for the environment
 * suffix derived from the current username. Finally it takes the first installation from the
 * settings store through the presenter's progress-bar wrapper and subscribes one observer whose
 * four callbacks are all built around the presenter.
 */
package com.zenbetor.vicare.screen.login.impl;

import com.zenbetor.common.rxobserver.SafeMaybeObserver;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import java.util.Objects;

import unnamed.ActionConsumer4;
import unnamed.ActionRunnable5;
import unnamed.InstallationRepository;
import unnamed.LoginScreenPresenter;
import unnamed.ResultConsumer10;
import unnamed.SwitchCallback;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.internal.operators.maybe.MaybeUnsafeCreate;

public final class LoginSessionConsumer implements Consumer {

	public final LoginScreenPresenter presenter;

	public LoginSessionConsumer( LoginScreenPresenter presenter ) {
		this.presenter = presenter;
	}

	@Override // accept
	public final void accept( Object p1 ) {
		// The cast throws ClassCastException for a non-Session argument and requireNonNull throws
		// on null; beyond this check the session object is not used.
		Objects.requireNonNull( (Session) p1 );
		LoginScreenPresenter presenter = this.presenter;
		presenter.setLoading( false );
		presenter.viewModel.reset();
		presenter.getUserNameStore().save();
		String username = presenter.getUsername();
		// The suffix comes only from the username, so the installation that gets cleared belongs
		// to whichever user name the presenter holds at this moment.
		String environmentSuffix = Environment.Companion.getEnvironmentSuffix( username );
		InstallationRepository settingsStore = presenter.getSettingsStore();
		settingsStore.clearInstallation( environmentSuffix );
		// firstOrError succeeds with the first installation emitted, or errors if the stream
		// completes without emitting one.
		Single<Installation> observeInstallation = settingsStore.observeInstallation().firstOrError();
		MaybeSource withProgressBar = presenter.withProgressBar( observeInstallation );
		// wrap the result unless it already is a Maybe
		Maybe installation = withProgressBar instanceof Maybe ? (Maybe) withProgressBar : new MaybeUnsafeCreate<>( withProgressBar );

		// One observer carries separate callbacks for disposal, success, empty completion and
		// error, so each way the Maybe can end reaches the presenter.
		SafeMaybeObserver observer = new SafeMaybeObserver();
		observer.addDisposableConsumer( new SwitchCallback( presenter, 6 ));
		observer.addSuccessConsumer( new ResultConsumer10( presenter, 9 ));
		observer.addEmptyAction( new ActionRunnable5( presenter, 5 ));
		observer.addErrorConsumer( new ActionConsumer4( presenter, 8 ));

		// Nothing runs until this subscribe call, and the observer is not kept in a field.
		installation.subscribe( observer );
	}
}
