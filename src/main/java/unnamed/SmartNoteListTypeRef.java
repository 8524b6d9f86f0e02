/*
 * Jackson type token for a wrapped list of smart notes, keeping the list's element type at
 * runtime.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNote;

import java.util.List;

public final class SmartNoteListTypeRef extends TypeReference<EverestData<List<? extends EverestSmartNote>>> {}
