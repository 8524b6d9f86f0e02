/*
 * Kotlin function that turns a list into smart notes through SmartNoteFlows.buildNotesSimple,
 * choosing the note type and factory by variant.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmartNoteListMapper2 implements Function1 {
    public final int variant;
    public final SmartNoteFlows flows;

    public SmartNoteListMapper2(SmartNoteFlows smartNoteFlows, int i) {
        this.variant = i;
        this.flows = smartNoteFlows;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        SmartNoteFlows smartNoteFlows = this.flows;
        // The argument must be a List; any other type fails this cast.
        List list = (List) obj;
        switch (i) {
            case 0:
                // Variant 0 builds LppActive notes. Every other variant builds
                // WaterShutoffValveHoliday notes with ValveHolidayTipFactory.
                return smartNoteFlows.buildNotesSimple(list, BackendSmartNote.SmartNoteType.LppActive, LppActiveSmartNoteFactory.INSTANCE);
            default:
                return smartNoteFlows.buildNotesSimple(list, BackendSmartNote.SmartNoteType.WaterShutoffValveHoliday, ValveHolidayTipFactory.INSTANCE);
        }
    }
}
