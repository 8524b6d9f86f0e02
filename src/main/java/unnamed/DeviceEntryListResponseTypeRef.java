/*
 * Jackson type token for a wrapped list of DeviceEntryDto items.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public final class DeviceEntryListResponseTypeRef extends TypeReference<EverestData<List<? extends DeviceEntryDto>>> {}
