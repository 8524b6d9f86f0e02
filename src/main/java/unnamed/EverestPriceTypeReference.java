/*
 * Jackson type token that captures the generic type EverestData<EverestProviderPriceData> for
 * deserialization.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

public final class EverestPriceTypeReference extends TypeReference<EverestData<EverestProviderPriceData>> {
}
