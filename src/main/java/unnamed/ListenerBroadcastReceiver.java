/*
 * Base broadcast receiver that holds a synchronized list of Wi-Fi state listeners shared with its
 * subclasses. Subclasses supply the IntentFilter, and notifyStateChange delivers a state to each
 * listener under the list's lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.service.wifi.impl.WiFiStateChangeReceiver;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ListenerBroadcastReceiver<T> extends BroadcastReceiver {

	public static final TaggedLogger LOG;

	public final Collection<WiFiStateListener<T>> listeners;
	public final Context context;
	public boolean registered;

	public ListenerBroadcastReceiver(Context context) {
		this.context = context;
		// Wrapping in synchronizedList serializes single add and remove calls across threads;
		// iteration still needs the manual lock taken in notifyStateChange.
		List<WiFiStateListener<T>> list = Collections.synchronizedList(new LinkedList<>());
		list.getClass();
		this.listeners = (Collection) list;
	}

	public abstract IntentFilter getIntentFilter();

	/**
	 * Logs the received broadcast's action; subclasses call it first in onReceive.
	 */
	public void handleIntent(Intent intent) {
		LOG.debug("onReceive: %s", intent.getAction());
	}

	/**
	 * Passes the state to every listener; the synchronized list is locked while it is iterated.
	 */
	public void notifyStateChange(T state) {
		synchronized (listeners) {
			for (WiFiStateListener<T> listener : listeners) {
				// The state is cast to WiFiStateInfo whatever T is, so a state of any other type
				// throws ClassCastException here.
				listener.onWifiStateChanged((WiFiStateChangeReceiver.WiFiStateInfo) state);
			}
		}
	}

	public interface WiFiStateListener<U> {

		void onWifiStateChanged(WiFiStateChangeReceiver.WiFiStateInfo info);
	}

	public static final class LogTag {

	}

	static {
		CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
		LOG = new TaggedLogger(LogTag.class);
	}

}
