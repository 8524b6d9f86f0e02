/*
 * Maps a list to smart notes through SmartNoteFlows.buildNotesSimple, with the variant picking the
 * note type and the factory that builds each note.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmartNoteMapper implements Function1 {
    public final int variant;
    public final SmartNoteFlows flows;

    public SmartNoteMapper(final SmartNoteFlows flows, final int variant) {
        this.variant = variant;
        this.flows = flows;
    }

    @Override
    public final Object invoke(final Object value) {
        final int variant = this.variant;
        final SmartNoteFlows flows = this.flows;
        final List list = (List)value;
        // Variant 0 builds lack-of-fuel notes; every other value builds peace-of-mind notes with
        // their own factory.
        switch (variant) {
            case 0: {
                // getClass throws NullPointerException on a null list before anything is built.
                list.getClass();
                return flows.buildNotesSimple(list, BackendSmartNote.SmartNoteType.LackOfFuel, SmartNoteFactory6.INSTANCE);
            }
            default: {
                list.getClass();
                return flows.buildNotesSimple(list, BackendSmartNote.SmartNoteType.PeaceOfMindFull, PeaceOfMindNoteFactory.INSTANCE);
            }
        }
    }
}
