/*
 * Derives the next trace session from the previous one: a fresh id from randomSource, the
 * inherited or new root id, the next sequence number and a timestamp from idGenerator.
 */
package unnamed;

import java.util.Locale;

public final class TraceIdFactory {

	public final ExecutorProvider idGenerator;

	public final IdGenerator2 randomSource;

	public TraceIdFactory(ExecutorProvider idGenerator,
	                      IdGenerator2 randomSource) {
		this.idGenerator = idGenerator;
		this.randomSource = randomSource;
	}

	public final TraceSession nextSession(TraceSession aPreviousSession) {
		String string = randomSource.next().toString();
		string.getClass();
		// Example: "A1-B2" becomes "a1b2"; Locale.ROOT keeps the lowercasing independent of the
		// device locale.
		String string2 = StringsOpsKt.replaceAllOccurrences(string, "-", "").toLowerCase(Locale.ROOT);
		// The root id is inherited from the previous session when it has one
		String rootId;
		if (aPreviousSession == null || (rootId = aPreviousSession.rootId) == null) {
			rootId = string2;
		}
		// A first session, with no previous one, starts at sequence 0.
		int senz = aPreviousSession != null ? aPreviousSession.sequence + 1 : 0;
		long date = idGenerator.get().timestamp;
		return new TraceSession(senz, date, string2, rootId);
	}

}
