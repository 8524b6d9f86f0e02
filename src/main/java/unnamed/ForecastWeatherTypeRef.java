/*
 * Jackson type token for a ForecastWeatherResponse body without a wrapper.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

public final class ForecastWeatherTypeRef extends TypeReference<ForecastWeatherResponse> {}
