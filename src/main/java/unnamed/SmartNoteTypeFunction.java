/*
 * Function that turns a list of backend smart notes into notes of one type. The index given at
 * construction picks both the type and the factory that mapper.buildNotesSimple uses. Indices 0, 1
 * and 2 choose dynamic assistant ending active trial, device error flapping and floor heating
 * overheating.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmartNoteTypeFunction implements Function1 {
    public final int index;
    public final SmartNoteFlows mapper;

    public SmartNoteTypeFunction(SmartNoteFlows smartNoteFlows, int i) {
        this.index = i;
        this.mapper = smartNoteFlows;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List backendNotes = (List) obj;
        switch (this.index) {
            case 0:
                // getClass throws a NullPointerException for a null list before any mapping
                // starts.
                backendNotes.getClass();
                return this.mapper.buildNotesSimple(backendNotes, BackendSmartNote.SmartNoteType.DynamicAssistantEndingActiveTrial, DynamicAssistantEndingActiveTrialNoteFactory.INSTANCE);
            case 1:
                backendNotes.getClass();
                // Device error flapping is the only case that makes a new factory on each call;
                // the others reuse shared instances.
                return this.mapper.buildNotesSimple(backendNotes, BackendSmartNote.SmartNoteType.DeviceErrorFlapping, new SmartNoteContentFactory(1));
            case 2:
                backendNotes.getClass();
                return this.mapper.buildNotesSimple(backendNotes, BackendSmartNote.SmartNoteType.FloorHeatingOverheating, SmartNoteCreatorAdapter.INSTANCE);
            // Every other index, such as 3 or -1, yields ventilation filter change notes.
            default:
                backendNotes.getClass();
                return this.mapper.buildNotesSimple(backendNotes, BackendSmartNote.SmartNoteType.VentilationFilterChange, SmartNoteFactory2.INSTANCE);
        }
    }
}
