/*
 * Serves two actions chosen by classId. Id 0 calls the receiver, a Function1, with the negation of
 * flag and returns Unit. Any other id treats the receiver as a
 * GeofencingAssistantCircuitListFragment and returns a new help bottom sheet built from its screen
 * arguments and flag.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListHelpBottomSheetDialogFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ToggleOrHelpAction implements Function0 {
    public final int classId;
    public final Object receiver;
    public final boolean flag;

    public ToggleOrHelpAction(int classId, Object receiver, boolean flag) {
        this.classId = classId;
        this.receiver = receiver;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Example: with flag true the receiver is invoked with false.
                boolean z = this.flag;
                ((Function1) this.receiver).invoke(Boolean.valueOf(!z));
                return Unit.INSTANCE;
            default:
                // The receiver must be the fragment here, or the cast throws ClassCastException. A
                // null screen-args value makes requireNonNull throw NullPointerException.
                GeofencingAssistantCircuitListFragment geofencingAssistantCircuitListFragment = (GeofencingAssistantCircuitListFragment) this.receiver;
                KProperty<Object>[] propertyArr = GeofencingAssistantCircuitListFragment.delegatedProperties;
                return GeofencingAssistantCircuitListHelpBottomSheetDialogFragment.Companion.newInstance(new GeofencingAssistantCircuitListHelpBottomSheetDialogFragment.Args(Objects.requireNonNull(geofencingAssistantCircuitListFragment.getScreenArgs().getValue()), this.flag));
        }
    }
}
