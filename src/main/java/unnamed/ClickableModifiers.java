package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableModifiers {
    /**
     * Chooses how the indication is attached from the shape's type: a ViewFactory goes into the
     * element itself, and any other non-null shape gets a separate indication modifier ahead of
     * the element.
     */
    public static final androidx.compose.ui.d toggleable(androidx.compose.ui.d modifier, final boolean checked, SuspendingEventHandler suspendingEventHandler, final ToggleShape toggleShape, final boolean enabled, final ToggleColors toggleColors, final Function0<Unit> onToggle) {
        androidx.compose.ui.d toggleElement;
        if (toggleShape instanceof ViewFactory) {
            toggleElement = new ToggleElement(checked, suspendingEventHandler, (ViewFactory) toggleShape, false, enabled, toggleColors, onToggle);
        } else if (toggleShape == null) {
            toggleElement = new ToggleElement(checked, suspendingEventHandler, null, false, enabled, toggleColors, onToggle);
        } else {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            if (suspendingEventHandler != null) {
                // The indication and the toggle element share the caller's handler, so both see
                // the same events.
                toggleElement = IndicationKt.a(companion, suspendingEventHandler, toggleShape).V0(new ToggleElement(checked, suspendingEventHandler, null, false, enabled, toggleColors, onToggle));
            } else {
                // Without a handler, one is remembered inside the composition.
                Function3<androidx.compose.ui.d, androidx.compose.runtime.a, Integer, androidx.compose.ui.d> function3 = new Function3<androidx.compose.ui.d, androidx.compose.runtime.a, Integer, androidx.compose.ui.d>() {
                    @Override
                    public final androidx.compose.ui.d k(androidx.compose.ui.d composed, androidx.compose.runtime.a composer, Integer changed) {
                        return k(composed, composer, changed.intValue());
                    }

                    public final androidx.compose.ui.d k(androidx.compose.ui.d composed, androidx.compose.runtime.a composer, int changed) {
                        composer.J(-1525724089);
                        Object cached = composer.u();
                        // The first composition stores a new SharedEventChannel, and
                        // recompositions reuse it. This keeps the indication and the toggle on one
                        // channel across frames.
                        if (cached == androidx.compose.runtime.a.a_2.a) {
                            cached = new SharedEventChannel();
                            composer.o(cached);
                        }
                        SharedEventChannel sharedEventChannel = (SharedEventChannel) cached;
                        androidx.compose.ui.d indication = IndicationKt.a(androidx.compose.ui.d.a.c, sharedEventChannel, toggleShape);
                        androidx.compose.ui.d result = indication.V0(new ToggleElement(checked, sharedEventChannel, null, false, enabled, toggleColors, onToggle));
                        composer.C();
                        return result;
                    }
                };
                toggleElement = ComposedModifierKt.a(companion, InspectableValueKt.a, function3);
            }
        }
        return modifier.V0(toggleElement);
    }

    /**
     * Bit 2 of mask set means enabled was not supplied, so it defaults to true. The read-only form
     * passes true as the fourth element argument, with no handler or colors.
     */
    public static androidx.compose.ui.d toggleableReadOnly$default(androidx.compose.ui.d modifier, boolean checked, boolean enabled, Function0 onToggle, int mask) {
        if ((mask & 2) != 0) {
            enabled = true;
        }
        return modifier.V0(new ToggleElement(checked, null, null, true, enabled, null, onToggle));
    }
}
