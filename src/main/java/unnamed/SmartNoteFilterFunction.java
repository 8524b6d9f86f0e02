/*
 * A Function1 that turns a list of backend smart notes into built notes for one note type. The
 * kind value fixed at construction picks the note type and the matching factory. All three
 * branches go through flows.buildNotesSimple.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmartNoteFilterFunction implements Function1 {
    public final int kind;
    public final SmartNoteFlows flows;

    public SmartNoteFilterFunction(SmartNoteFlows smartNoteFlows, int i) {
        this.kind = i;
        this.flows = smartNoteFlows;
    }

    @Override
    public final Object invoke(Object p0) {
        // 0 picks BillingMeterCountChanged and 1 picks CanBusError. Any other value, negative ones
        // included, picks XotaVitotrol300eUpdateAvailable.
        switch (this.kind) {
            case 0:
                // The cast is unchecked and throws ClassCastException if the argument is not a
                // List.
                List<BackendSmartNote> notes = (List) p0;
                return this.flows.buildNotesSimple(notes, BackendSmartNote.SmartNoteType.BillingMeterCountChanged, SingleNoteFactoryAdapter.INSTANCE);
            case 1:
                List<BackendSmartNote> notes2 = (List) p0;
                return this.flows.buildNotesSimple(notes2, BackendSmartNote.SmartNoteType.CanBusError, SmartTipFactory.INSTANCE);
            default:
                List<BackendSmartNote> notes3 = (List) p0;
                return this.flows.buildNotesSimple(notes3, BackendSmartNote.SmartNoteType.XotaVitotrol300eUpdateAvailable, XotaUpdateNoteFactory.INSTANCE);
        }
    }
}
