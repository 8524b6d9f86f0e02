/*
 * Jackson type token for a wrapped feed-in tariff response body.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

public final class FeedInTariffResponseAltTypeRef extends TypeReference<EverestData<EverestFeedInTariff>> {}
