/*
 * Tracks whether the app process is in the foreground through ProcessLifecycleOwner, mapping
 * ON_START to Started and ON_STOP to Stopped, and tells registered listeners only when the value
 * actually changes. Status starts as Stopped. Because adding an observer replays events up to the
 * lifecycle's current state, an already started process switches to Started during construction.
 * addListener sends the current status to each new listener at once. The constructor is public for
 * injection, and getInstance keeps one shared instance; each instance registers its own observer.
 */
package com.zenbetor.vicare.service.lifecycle.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.annotation.NonNull;

import com.zenbetor.common.log.Logger;
import unnamed.TaggedLogger;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

import androidx.annotation.Keep;

import java.util.concurrent.CopyOnWriteArrayList;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager.LifecycleListener;

@Keep
public class LifecycleManagerImpl implements LifecycleManager, LifecycleEventObserver {

	private static final TaggedLogger log = Logger.forClass(LifecycleManagerImpl.class);
	/**
	 * Volatile so the double-checked locking in getInstance never hands out a partly built
	 * instance.
	 */
	private static volatile LifecycleManagerImpl instance;
	/**
	 * A copy-on-write list lets dispatch iterate over a snapshot while listeners are added at the
	 * same time.
	 */
	@NonNull private final CopyOnWriteArrayList<LifecycleListener> listeners;
	@NonNull private Status status;

	@javax.inject.Inject
	public LifecycleManagerImpl() {
		this.listeners = new CopyOnWriteArrayList<>();
		this.status = Status.Stopped;
		registerLifecycleObserver();
	}

	private void dispatchStatusChange(@NonNull final Status status) {
		for (LifecycleListener listener : listeners) {
			log.debug("dispatchStatusChange: dispatching: %s to: %s", status, listener);
			listener.onStatusChanged(status);
		}
	}

	private void setStatus(@NonNull final Status status) {
		// Equal statuses are ignored, so a repeated event sends no second callback.
		if (status != this.status) {
			log.debug("setStatus: status is changing from: %s to: %s", this.status, status);
			this.status = status;
			dispatchStatusChange(status);
		}
	}

	private void registerLifecycleObserver() {
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

	/**
	 * The process-wide instance, created on first use; it observes the process lifecycle from then on.
	 */
	@NonNull public static LifecycleManagerImpl getInstance() {
		// Reads the volatile field once; only when it is null does the thread lock and check again
		// before creating the instance.
		LifecycleManagerImpl current = instance;
		if (current == null) {
			synchronized (LifecycleManagerImpl.class) {
				current = instance;
				if (current == null) {
					current = new LifecycleManagerImpl();
					instance = current;
				}
			}
		}
		return current;
	}

	@Override public boolean isStarted() {
		return status == Status.Started;
	}

	@Override
	public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
		// Events other than ON_START and ON_STOP leave the status unchanged.
		switch (event) {
			case ON_START:
				setStatus(Status.Started);
				break;
			case ON_STOP:
				setStatus(Status.Stopped);
				break;
			default:
				break;
		}
	}

	@Override
	public void addListener(@NonNull final LifecycleListener listener) {
		// addIfAbsent returns false for a listener already present, so it gets no second immediate
		// callback.
		if (listeners.addIfAbsent(listener)) {
			log.debug("addLifecycleListener: dispatching: %s to: %s", getStatus(), listener);
			listener.onStatusChanged(getStatus());
		}
	}

	@Override @NonNull public Status getStatus() {
		return status;
	}
}
