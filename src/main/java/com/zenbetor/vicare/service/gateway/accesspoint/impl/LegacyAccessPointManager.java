/*
 * Runs a state machine that joins a Wi-Fi access point with the given credentials and reports the
 * outcome through a CompletableSubject. connect() starts an attempt, and changeState runs each
 * state's side effect in turn: Enabling turns Wi-Fi on, Connecting adds the gateway network and
 * arms a 10 second timeout, Connected binds, Bound polls until the link reports signal strength
 * and frequency, and Ready completes the subject. Wi-Fi broadcasts arrive through
 * onWifiStateChanged and move the machine forward only while an attempt is pending. Failed and
 * disconnect() both end the attempt, and disconnect() also puts back the Wi-Fi configuration that
 * was active before.
 */
package com.zenbetor.vicare.service.gateway.accesspoint.impl;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.common.log.Logger;
import unnamed.TaggedLogger;
import com.zenbetor.vicare.service.gateway.accesspoint.exception.AccessPointException;
import com.zenbetor.vicare.service.wifi.impl.WiFiStateChangeReceiver;
import com.zenbetor.viconnect.logic.wifigateway.AccessPointCredentials;

import androidx.annotation.Keep;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.CompletableSubject;

import java.util.Objects;

import com.zenbetor.vicare.service.gateway.accesspoint.AccessPointManager;

import javax.inject.Inject;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;

import unnamed.ListenerBroadcastReceiver;
import unnamed.WifiAccessPointController;
import unnamed.WifiConfigStore;

@Keep
public class LegacyAccessPointManager implements AccessPointManager, ListenerBroadcastReceiver.WiFiStateListener<WiFiStateChangeReceiver.WiFiStateInfo> {

	private final TaggedLogger log = Logger.forClass(LegacyAccessPointManager.class);
	/** The same class logger for the manager's helper classes (BindErrorHandler, ConnectionTimeoutHandler). */
	static final TaggedLogger logger = Logger.forClass(LegacyAccessPointManager.class);
	/**
	 * Posts the connection timeout. A Handler made with the no-argument constructor runs its
	 * callbacks on the looper of the thread that built this object.
	 */
	@NonNull private final Handler timeoutHandler;
	/**
	 * Posts the 500 ms readiness polls of awaitIpConfiguration, so they can be cancelled apart
	 * from the timeout.
	 */
	@NonNull private final Handler retryHandler;
	@NonNull private final WifiConfigStore wifiConnector;
	@NonNull private final WifiAccessPointController wifiMonitor;
	/**
	 * The configuration that was active before the gateway network was added;
	 * reconnectToPreviousWifi restores it once and then clears it.
	 */
	@Nullable private WifiConfiguration previousConfiguration;
	@Nullable private WifiConfiguration gatewayConfiguration;
	@NonNull private State state;
	/**
	 * Counts connection timeouts. changeState resets it on any state other than Connecting or
	 * Failed, so only retries add to it.
	 */
	private int errorCount;
	/**
	 * A completed or errored subject means no attempt is pending; connect() replaces it with a
	 * fresh one.
	 */
	@NonNull private CompletableSubject connectionSubject;
	@NonNull private final CompositeDisposable disposables;
	@NonNull private AccessPointCredentials credentials;

	@Inject
	public LegacyAccessPointManager(@NonNull final WifiAccessPointController wifiMonitor, @NonNull final WifiConfigStore wifiConnector) {
		this.timeoutHandler = new Handler();
		this.retryHandler = new Handler();
		this.state = State.Unknown;
		this.errorCount = 0;
		this.connectionSubject = CompletableSubject.create();
		this.disposables = new CompositeDisposable();
		this.wifiMonitor = wifiMonitor;
		this.wifiConnector = wifiConnector;
		// Completing the first subject at once makes isCompleted true, so the first connect() call
		// always starts a new attempt.
		this.connectionSubject.onComplete();
		this.credentials = new AccessPointCredentials("", "");
	}

	private void awaitIpConfiguration() {
		log.debug("awaitIpConfiguration");
		// The link counts as ready only once both signal strength and frequency are non-null;
		// otherwise the check runs again 500 ms later until it passes or disconnect() removes the
		// callbacks.
		final boolean isLegacyReady = wifiMonitor.getSignalStrength() != null && wifiMonitor.getFrequency() != null;
		if (isLegacyReady) {
			setState(State.Ready);
		} else {
			retryHandler.postDelayed(() ->
					awaitIpConfiguration(), 500);
		}
	}

	private void bindNetwork() {
		log.debug("bindNetwork");
		final SafeCompletableObserver observer = new SafeCompletableObserver();
		observer.addDisposableConsumer(disposables::add);
		observer.addCompleteAction(this::onNetworkBound);
		observer.addErrorConsumer(this::onBindError);
		// The subscription goes into disposables, so disconnect() can drop it; completion moves
		// the machine to Bound and an error moves it to Failed.
		wifiConnector.setEnabled(true).subscribe(observer);
	}

	private void setState(State newState) {
		changeState(newState, false);
	}

	void updateState(State newState, boolean forceNotify) {
		changeState(newState, forceNotify);
	}

	private void changeState(State newState, boolean forceNotify) {
		// Re-entering the same state without forceNotify does nothing, so repeated broadcasts
		// don't re-run side effects; retries pass true to run Connecting again.
		if (state == newState && !forceNotify) {
			// State not modified
			return;
		}
		log.debug("changeCurrentWiFiSetupState: from: " + state + " to: " + newState);
		state = newState;
		if (newState != State.Connecting && newState != State.Failed) {
			errorCount = 0;
		}
		switch (newState) {
			case Enabling:
				wifiConnector.enableWifi();
				break;
			case Connecting:
				connectToGateway();
				break;
			case Connected:
				wifiMonitor.disconnect();
				// Cancelling here keeps a late timeout from sending a connected attempt back to
				// Connecting.
				cancelConnectionTimeout();
				bindNetwork();
				break;
			case Bound:
				awaitIpConfiguration();
				break;
			case Ready:
				notifyConnectionComplete();
				break;
			case Failed:
				cancelConnectionTimeout();
				wifiMonitor.disconnect();
				wifiConnector.save(gatewayConfiguration);
				notifyConnectionError();
				break;
			default:
				break;
		}
	}

	/**
	 * Start connection to gateway.
	 */
	private void connectToGateway() {
		// When the device is already on the gateway network id, it skips straight to Connected.
		// Otherwise it stores the current configuration for later restore, adds the gateway
		// network, and waits for a broadcast or the timeout.
		log.debug("connectToGateway");
		if (isConnectedToGateway()) {
			setState(State.Connected);
		} else {
			previousConfiguration = wifiConnector.getCurrentConfig();
			gatewayConfiguration = wifiConnector.createConfig(credentials.getSsid(), credentials.getPassword());
			final int networkId = wifiConnector.addNetwork(gatewayConfiguration);
			// addNetwork returns -1 when adding fails; both configurations are cleared before
			// Failed, so nothing is restored later.
			if (networkId == -1) {
				log.error("connectToGateway: Failed adding gateway network config!", null);
				gatewayConfiguration = previousConfiguration = null;
				setState(State.Failed);
				return;
			}
			scheduleConnectionTimeout();
		}
	}

	/**
	 * Handle gateway connection timeout. Retries until 3 errors are counted.
	 */
	private void handleConnectionTimeout() {
		log.debug("handleGatewayConnectionTimeout: counted errors: %s", errorCount);
		// The pre-increment counts this timeout before the check. With errorCount at 0 the first
		// timeout makes it 1 and retries, the second makes it 2 and retries, and the third makes
		// it 3 and gives up.
		if (++errorCount < 3) {
			// Retry
			changeState(State.Connecting, true);
		} else {
			// Give Up
			setState(State.Failed);
		}
	}

	private boolean isConnectedToGateway() {
		final WifiInfo wifiInfo = wifiMonitor.getWifiInfo();
		// False until connectToGateway has created gatewayConfiguration; otherwise it matches the
		// current network id against the gateway's.
		return wifiMonitor.isEnabled() && wifiInfo != null && gatewayConfiguration != null && wifiInfo.getNetworkId() == gatewayConfiguration.networkId;
	}

	private boolean isCompleted(@NonNull final CompletableSubject completableSubject) {
		// An attempt counts as finished after either completion or an error.
		return completableSubject.hasComplete() || completableSubject.hasThrowable();
	}

	private void onNetworkBound() throws Exception {
		setState(State.Bound);
	}

	private void onBindError(final Throwable throwable) throws Exception {
		log.error("App can not bind network", throwable);
		setState(State.Failed);
	}

	private void notifyConnectionComplete() {
		if (!isCompleted(connectionSubject)) {
			log.debug("notifyConnectionComplete");
			connectionSubject.onComplete();
		}
	}

	private void notifyConnectionError() {
		if (!isCompleted(connectionSubject)) {
			log.debug("notifyConnectionError");
			connectionSubject.onError(new AccessPointException());
		}
	}

	/**
	 * Reconnect to the previously connected configuration.
	 */
	private void reconnectToPreviousWifi() {
		// The reference is cleared after re-adding, so the previous network is restored at most
		// once.
		if (previousConfiguration != null) {
			log.debug("reconnectToPreviouslyConnectedWiFi: reconnecting to: " + previousConfiguration.SSID);
			wifiConnector.addNetwork(previousConfiguration);
			previousConfiguration = null;
		}
	}

	private void scheduleConnectionTimeout() {
		timeoutHandler.postDelayed(() -> handleConnectionTimeout(), 10000L);
	}

	private void cancelConnectionTimeout() {
		// A null token removes every pending callback on timeoutHandler, and only timeouts are
		// posted there.
		timeoutHandler.removeCallbacksAndMessages(null);
	}

	@Override
	@NonNull
	public Completable connect(@NonNull AccessPointCredentials credentials) {
		// A new attempt starts only if the last one has finished or the credentials differ;
		// otherwise callers get the same pending subject.
		if (isCompleted(connectionSubject) || !Objects.equals(credentials, this.credentials)) {
			log.debug("connect");
			if (!isCompleted(connectionSubject)) {
				// A pending attempt with other credentials is completed, not failed, before it is
				// replaced.
				connectionSubject.onComplete();
			}
			connectionSubject = CompletableSubject.create();
			this.credentials = credentials;
			if (!wifiMonitor.isConnected()) {
				setState(State.Enabling);
			} else {
				// Forced, so a Connecting or Connected state left over from an earlier attempt
				// still runs its side effect.
				changeState(isConnectedToGateway() ? State.Connected : State.Connecting, true);
			}
			// Registers this object for Wi-Fi state broadcasts, which land in onWifiStateChanged.
			wifiMonitor.connect(this);
		}
		return connectionSubject;
	}

	@Override public void onWifiStateChanged(@NonNull WiFiStateChangeReceiver.WiFiStateInfo wifiStateInfo) {
		// Broadcasts are ignored once the attempt has finished. Unknown fails the attempt, any
		// other non-Enabled state re-enables, and Enabled advances unless the attempt has already
		// failed.
		if (!isCompleted(connectionSubject)) {
			if (wifiStateInfo.state == WiFiStateChangeReceiver.WiFiStateInfo.WifiState.Unknown) {
				setState(State.Failed);
			} else if (wifiStateInfo.state != WiFiStateChangeReceiver.WiFiStateInfo.WifiState.Enabled) {
				setState(State.Enabling);
			} else if (state != State.Failed) {
				changeState(isConnectedToGateway() ? State.Connected : State.Connecting, false);
			}
		}
	}

	@Override
	public void disconnect() {
		log.debug("disconnectAndReset");
		// Clear everything, should immediately finish!
		disposables.clear();
		cancelConnectionTimeout();
		retryHandler.removeCallbacksAndMessages(null);
		wifiMonitor.disconnect();
		wifiConnector.save(gatewayConfiguration);
		state = State.Unknown;
		errorCount = 0;
		gatewayConfiguration = null;
		reconnectToPreviousWifi();
		// Completes rather than fails a pending attempt, so its callers see a normal finish.
		notifyConnectionComplete();
	}

	public boolean isSetupInProgress() {
		return false;
	}

	enum State {
		Enabling,
		Connecting,
		Connected,
		Bound,
		Ready,
		Failed,
		Unknown
	}

}
