/*
 * Contract for a log sink that records typed events, reports tagged messages, and says whether
 * each log type is enabled.
 */
package com.zenbetor.common.log;

public interface LogWriter {
	public void logEvent (
			final Logger.LogType type,
			String eventName,
			final String message,
			Object... parameters );

	public boolean isEnabled ( Logger.LogType type );

	public void report ( final String TAG, final String message );
}
