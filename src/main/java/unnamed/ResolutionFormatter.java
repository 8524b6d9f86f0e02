/*
 * Maps each Resolution to a short interval code; lowercase m means minutes and uppercase M means
 * months, so Minutely gives 1m and Monthly gives 1M.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;

import kotlin.jvm.JvmStatic;

public final class ResolutionFormatter {

	@JvmStatic
	public static String toIntervalString(Resolution resolution) {
		switch (resolution) {
			case Minutely: return "1m";
			case FiveMinutes: return "5m";
			case QuarterHour: return "15m";
			case Hourly: return "1h";
			case Daily: return "1d";
			case Weekly: return "1W";
			case Monthly: return "1M";
			case Yearly: return "1Y";
			// Values outside these eight are reported and return null.
			default:
				ErrorReporter.unexpectedCase();
				return null;
		}
	}
}
