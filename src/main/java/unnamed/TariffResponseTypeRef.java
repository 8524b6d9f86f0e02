/*
 * Jackson type token for a wrapped TariffDto response body.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

public final class TariffResponseTypeRef extends TypeReference<EverestData<TariffDto>> {}
