/*
 * Function1 that takes a list of BackendSmartNote and passes it to
 * SmartNoteFlows.buildNotesSimple. The note type and mapper depend on kind. Kind 0 selects
 * DynamicEnergySavingTip with SmartNoteMapperAdapter, and any other value selects PeaceOfMindLite
 * with BackendSmartNoteFactoryAdapter.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmartNoteFilterLambda
        implements Function1 {

    public final int kind;
    public final SmartNoteFlows smartNoteBuilder;

    public SmartNoteFilterLambda(final SmartNoteFlows smartNoteBuilder, final int kind) {
        this.kind = kind;
        this.smartNoteBuilder = smartNoteBuilder;
    }

    @Override
    public final Object invoke(final Object input) {
        // Unchecked cast; input that is not a List fails here.
        final List<BackendSmartNote> smartNotes = (List<BackendSmartNote>) input;

        switch (kind) {
            case 0:
                return smartNoteBuilder.buildNotesSimple(smartNotes, BackendSmartNote.SmartNoteType.DynamicEnergySavingTip,
                        SmartNoteMapperAdapter.INSTANCE);
            default:
                return smartNoteBuilder.buildNotesSimple(smartNotes, BackendSmartNote.SmartNoteType.PeaceOfMindLite,
                        BackendSmartNoteFactoryAdapter.INSTANCE);
        }
    }
}
