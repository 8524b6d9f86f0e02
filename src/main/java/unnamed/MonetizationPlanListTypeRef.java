/*
 * Jackson type token for a JSON array of MonetizationPlanResponse items.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public final class MonetizationPlanListTypeRef extends TypeReference<List<? extends MonetizationPlanResponse>> {}
