/*
 * Jackson type token for reading a JSON array of DailyForecast items.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public final class DailyForecastListTypeRef extends TypeReference<List<? extends DailyForecast>> {}
