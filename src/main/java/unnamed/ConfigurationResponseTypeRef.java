/*
 * Jackson type token for a wrapped ConfigurationDto response body.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

public final class ConfigurationResponseTypeRef extends TypeReference<EverestData<ConfigurationDto>> {}
