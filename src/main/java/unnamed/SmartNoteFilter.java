/*
 * Turns a backend smart-note list into notes via SmartNoteFlows.buildNotesSimple; kind 0 selects
 * the fan-shutdown-due-to-air-pressure-sensor type with its creator, any other kind the
 * peace-of-mind-without-favorite-contractor type with BackendSmartNoteMapper3.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmartNoteFilter implements Function1 {
    public final int kind;
    public final SmartNoteFlows flows;

    public SmartNoteFilter(SmartNoteFlows flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object invoke(Object list) {
        SmartNoteFlows flows = this.flows;
        // In both branches getClass on the argument makes a null list fail with
        // NullPointerException before any notes are built.
        switch (this.kind) {
            case 0:
                ((List) list).getClass();
                return flows.buildNotesSimple((List) list, BackendSmartNote.SmartNoteType.FanShutdownDueToAirPressureSensor, FanShutdownDueToAirPressureSensorSmartNoteCreator.INSTANCE);
            default:
                ((List) list).getClass();
                return flows.buildNotesSimple((List) list, BackendSmartNote.SmartNoteType.PeaceOfMindFullWithoutFavoriteContractor, BackendSmartNoteMapper3.INSTANCE);
        }
    }
}
