/*
 * Type token that updateFeedInTariff passes to readValue for a wrapped tariff.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

public final class FeedInTariffResponseTypeRef extends TypeReference<EverestData<EverestFeedInTariff>> {}
