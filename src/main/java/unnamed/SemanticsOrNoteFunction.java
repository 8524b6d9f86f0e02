/*
 * Acts as a one-argument function with two unrelated uses that share untyped fields whose meaning
 * depends on mode. Mode 0 fills a picker's accessibility semantics: current value, index, item
 * count, orientation, items, and a scroll-to-index action backed by a PickerSelectionHandler. Any
 * other mode builds a reactive pipeline for a gateway. It filters the stored items with
 * SmartNoteFilter3, sorts them when a comparator is given, maps each through a note factory and
 * collects them into a list.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;
import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerSelectionHandler;
import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState2;

import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsOrNoteFunction implements Function1 {
    /**
     * Untyped fields: casts done under the wrong mode throw ClassCastException, and the
     * constructor does not check them.
     */
    public final Object callback;
    public final Object comparator;
    public final int mode;
    public final Object state;
    public final Object owner;
    public final Enum type;
    public final List items;

    public SemanticsOrNoteFunction(Object owner, List items, Enum type, Object state, Object comparator, Object callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.type = type;
        this.state = state;
        this.comparator = comparator;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // In this mode type is the orientation, state the selectable index, comparator the
                // coroutine scope and callback the picker state. owner is the current value.
                Orientation orientation = (Orientation) this.type;
                final IndexSelectable indexSelectable = (IndexSelectable) this.state;
                final kotlinx.coroutines.CoroutineScope sheetConfig = (kotlinx.coroutines.CoroutineScope) this.comparator;
                final PickerState2 pickerState = (PickerState2) this.callback;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                PickerSemanticsKt.setPickerCurrentValue(semantics, this.owner);
                // The index is read when invoke runs, so the semantics reflect the selection at
                // that moment.
                PickerSemanticsKt.setPickerIndex(semantics, indexSelectable.getIndex());
                PickerSemanticsKt.setPickerItemsCount(semantics, this.items.size());
                PickerSemanticsKt.setPickerOrientation(semantics, orientation);
                PickerSemanticsKt.setPickerItems(semantics, this.items);
                // The action has no label; the handler gets the coroutine scope and picker state
                // so a scroll request can move the picker.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.scrollToIndex(semantics, null, new PickerSelectionHandler(sheetConfig, pickerState));
                return Unit.INSTANCE;
            default:
                // In this mode owner is the SmartNoteFlows, type the backend note type, state the
                // app note type, comparator an optional Comparator and callback the note factory.
                SmartNoteFlows smartNoteFlows = (SmartNoteFlows) this.owner;
                final BackendSmartNote.SmartNoteType smartNoteType = (BackendSmartNote.SmartNoteType) this.type;
                final SmartNoteType smartNoteType2 = (SmartNoteType) this.state;
                final Comparator comparator = (Comparator) this.comparator;
                final SmartNoteFlows.NoteFactory noteFactory = (SmartNoteFlows.NoteFactory) this.callback;
                GatewayModel gateway = (GatewayModel) obj;
                Observable fromIterable = Observable.fromIterable((Iterable) this.items);
                DelegateHolder delegateHolder = smartNoteFlows.holder;
                // Keeps only items that pass SmartNoteFilter3, built from the holder's delegate,
                // both note types and this gateway.
                final Observable filter = fromIterable.filter(new SmartNoteFilter3(delegateHolder.delegate, smartNoteType, gateway, smartNoteType2));
                // A null comparator keeps the stored order; otherwise items are sorted once the
                // filtered stream completes.
                Observable sorted = comparator == null ? null : filter.sorted(comparator);
                Observable listOrEmpty = sorted == null ? filter : sorted;
                final DispatchFunction1 function1 = new DispatchFunction1(9, noteFactory, gateway);
                // Each kept item is turned into a note for this gateway; toList then emits one
                // list, which is empty when no item passes the filter.
                return listOrEmpty.map(new MappingAdapter(function1, 17)).toList();
        }
    }
}
