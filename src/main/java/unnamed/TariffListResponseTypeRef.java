/*
 * Jackson type token for a wrapped list of tariff objects.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public final class TariffListResponseTypeRef extends TypeReference<EverestData<List<? extends EverestTariff>>> {}
