/*
 * Turns a list of backend smart notes into notes of a single type chosen by kind: 0 HeatingRod, 1
 * InverterSafety, 2 LpcActive, and any other value the half-time-trial type. Each case passes its
 * type and a factory to buildNotesSimple. Case 0 creates a new SmartTipItemFactory on every call,
 * while the other cases reuse shared INSTANCE factories.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmartNoteMapper3 implements Function1 {
    public final int kind;
    public final SmartNoteFlows mapper;

    public SmartNoteMapper3(SmartNoteFlows mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        SmartNoteFlows mapper = this.mapper;
        List list = (List) obj;
        switch (this.kind) {
            case 0:
                list.getClass();
                return mapper.buildNotesSimple(list, BackendSmartNote.SmartNoteType.HeatingRod, new SmartTipItemFactory());
            case 1:
                list.getClass();
                return mapper.buildNotesSimple(list, BackendSmartNote.SmartNoteType.InverterSafety, InverterSafetyNoteFactory.INSTANCE);
            case 2:
                list.getClass();
                return mapper.buildNotesSimple(list, BackendSmartNote.SmartNoteType.LpcActive, SmartNoteFactoryAdapter.INSTANCE);
            default:
                list.getClass();
                return mapper.buildNotesSimple(list, BackendSmartNote.SmartNoteType.VicarePlusHalfTimeTrial, SmartNoteConstructorRef2.INSTANCE);
        }
    }
}
