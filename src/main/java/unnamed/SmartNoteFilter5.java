/*
 * Declares four operations over lists of BackendSmartNote. Only filterRelevant takes a raw List,
 * and it returns an ArrayList rather than a typed List.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.ArrayList;
import java.util.List;

public interface SmartNoteFilter5 {

    List<BackendSmartNote> removeDuplicates(List<BackendSmartNote> notes);

    List<BackendSmartNote> sortByPriority(List<BackendSmartNote> notes);

    boolean hasActionableNotes(List<BackendSmartNote> notes);

    ArrayList filterRelevant(List notes);
}
