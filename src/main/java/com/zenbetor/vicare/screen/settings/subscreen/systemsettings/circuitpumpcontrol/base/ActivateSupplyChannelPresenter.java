/*
 * Base view model for a screen with a single on/off choice that is saved through a feature object;
 * subclasses supply that object through getFeature. Once an installation is attached, it builds
 * the view state from the feature, or closes the screen if there is none. The UI then drives it
 * through onStateSelected, onHelpClicked and onSaveClicked. Each of these publishes a copied view
 * state under the instance lock, and saving also writes the chosen state through the feature.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.Completable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import io.reactivex.processors.BehaviorProcessor;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AttachedInstallationViewModel;
import unnamed.CircuitNameSource;
import unnamed.DispatchRunnable3;
import unnamed.DispatchRunnable9;
import unnamed.MultiCaseFunction2;
import unnamed.NavigationManager;
import unnamed.ScreenActionHandler;
import unnamed.SwitchingConsumer;
import unnamed.ToggleValue;

public abstract class ActivateSupplyChannelPresenter extends AttachedInstallationViewModel<ActivateSupplyChannelFeature.ViewState>
	implements ActivateSupplyChannelFeature.ActivateSupplyChannelListener {

	public final NavigationManager navigator;
	public final CircuitNameSource errorHandler;

	static {
		// Reads a static field of Logger, which loads the logger class together with this one.
		CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
	}

	public ActivateSupplyChannelPresenter(
		final ActivateSupplyChannelFeature.ViewState initialState, InstallationModelManager installationModelManager,
		NavigationManager navigator, CircuitNameSource errorHandler, ConnectionManager connectionManager) {
		super(initialState, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
		this.navigator = navigator;
		this.errorHandler = errorHandler;
	}

	@Override
	public final void onInstallationAttached(final GatewayModel gatewayModel) {
		super.onInstallationAttached(gatewayModel);

		final var feature = getFeature();
		if (feature == null) {
			log.warning("feature not found", new Object[0]);
			navigator.dismissScreen();
			return;
		}

		updateViewState(new ScreenActionHandler(feature, this, gatewayModel, 1));
	}

	public abstract ToggleValue getFeature();

	public abstract void onFeatureError(Throwable throwable);

	@Override
	public final void navigateUp() {
		navigator.dismissScreen();
	}

	@Override
	public void onSaveClicked() {
		final var feature = getFeature();
		if (feature == null) {
			log.warning("feature not found");
			navigator.dismissScreen();
			return;
		}

		// Reading the current state and emitting the copy happen under one lock, so updates on
		// this instance that take the same lock cannot interleave between the read and the emit.
		synchronized (this) {
			// copy$default keeps the current value of each component whose mask bit is set. 110 is
			// 0b1101110, so only the first component becomes true and the fifth becomes false;
			// onStateSelected sets that fifth component to whether the choice differs from the
			// initial state.
			stateProcessor.onNext(ActivateSupplyChannelFeature.ViewState.copy$default(getViewState(), true, false, false, false, false, 0, null, 110));
		}

		// The value written is the state last set by onStateSelected. The finally action runs
		// after either completion or error.
		Completable save = feature.setEnabled(getViewState().getState());
		DispatchRunnable3 finallyAction = new DispatchRunnable3(this, 1);
		Completable saveWithFinally = new CompletableDoFinally(save, finallyAction);
		DispatchRunnable9 onComplete = new DispatchRunnable9(this, 1);
		MultiCaseFunction2 onError = new MultiCaseFunction2(this, 5);
		CallbackCompletableObserver observer = (CallbackCompletableObserver) saveWithFinally.subscribe(onComplete, new SwitchingConsumer(onError, 3));
		getDisposables().add(observer);
	}

	@Override
	public void onHelpClicked() {
		synchronized (this) {
			BehaviorProcessor<ActivateSupplyChannelFeature.ViewState> stateProcessor = this.stateProcessor;
			ActivateSupplyChannelFeature.ViewState state = getViewState();
			// Mask 125 is 0b1111101, so only the second component changes: help visibility is
			// flipped, e.g. false becomes true.
			stateProcessor.onNext(ActivateSupplyChannelFeature.ViewState.copy$default(state, false, !state.isHelpVisible(), false, false, false, 0, null,
				125));
		}
	}

	@Override
	public void onStateSelected(boolean selected) {
		synchronized (this) {
			// Mask 103 is 0b1100111, so only the fourth and fifth components change: the
			// selection, and whether it differs from getInitialState. Choosing the initial value
			// again sets that flag back to false.
			stateProcessor.onNext(ActivateSupplyChannelFeature.ViewState.copy$default(getViewState(), false, false, false, selected,
				selected != getViewState().getInitialState(), 0, null, 103));
		}
	}

}
