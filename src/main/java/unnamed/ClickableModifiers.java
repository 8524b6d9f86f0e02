/*
 * Builds toggle modifiers by appending a ToggleElement to a given modifier, choosing how
 * indication is attached from the shape and event handler passed in. toggleable takes one of three
 * paths depending on toggleShape. When a plain shape comes with no handler, it defers to a
 * composed modifier that remembers a SharedEventChannel across recompositions.
 * toggleableReadOnly$default is the defaulting entry point for the read-only variant.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableModifiers {
    public static final androidx.compose.ui.Modifier toggleable(androidx.compose.ui.Modifier modifier, final boolean checked, SuspendingEventHandler suspendingEventHandler, final ToggleShape toggleShape, final boolean enabled, final ToggleColors toggleColors, final Function0<Unit> onToggle) {
        androidx.compose.ui.Modifier toggleElement;
        // A ViewFactory shape is handed straight to ToggleElement, and no separate indication
        // modifier is added.
        if (toggleShape instanceof ViewFactory) {
            toggleElement = new ToggleElement(checked, suspendingEventHandler, (ViewFactory) toggleShape, false, enabled, toggleColors, onToggle);
        } else if (toggleShape == null) {
            toggleElement = new ToggleElement(checked, suspendingEventHandler, null, false, enabled, toggleColors, onToggle);
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // A supplied handler is passed to both the indication modifier and the ToggleElement.
            if (suspendingEventHandler != null) {
                toggleElement = IndicationKt.indication(companion, suspendingEventHandler, toggleShape).then(new ToggleElement(checked, suspendingEventHandler, null, false, enabled, toggleColors, onToggle));
            } else {
                // Without a handler, one is remembered inside the composition.
                Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, androidx.compose.ui.Modifier> function3 = new Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, androidx.compose.ui.Modifier>() {
                    @Override
                    public final androidx.compose.ui.Modifier invoke(androidx.compose.ui.Modifier composed, androidx.compose.runtime.Composer composer, Integer changed) {
                        return k(composed, composer, changed.intValue());
                    }

                    public final androidx.compose.ui.Modifier k(androidx.compose.ui.Modifier composed, androidx.compose.runtime.Composer composer, int changed) {
                        // The replace group opened here must be closed by endReplaceGroup before
                        // returning, which keeps the composer's group stack balanced.
                        composer.startReplaceGroup(-1525724089);
                        Object cached = composer.rememberedValue();
                        // On first composition the slot holds the Empty marker, so a new
                        // SharedEventChannel is created and stored. Later recompositions get the
                        // same instance back.
                        if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cached = new SharedEventChannel();
                            composer.updateRememberedValue(cached);
                        }
                        SharedEventChannel sharedEventChannel = (SharedEventChannel) cached;
                        androidx.compose.ui.Modifier indication = IndicationKt.indication(androidx.compose.ui.Modifier.Companion, sharedEventChannel, toggleShape);
                        androidx.compose.ui.Modifier result = indication.then(new ToggleElement(checked, sharedEventChannel, null, false, enabled, toggleColors, onToggle));
                        composer.endReplaceGroup();
                        return result;
                    }
                };
                toggleElement = ComposedModifierKt.composed(companion, InspectableValueKt.getNoInspectorInfo(), function3);
            }
        }
        return modifier.then(toggleElement);
    }

    public static androidx.compose.ui.Modifier toggleableReadOnly$default(androidx.compose.ui.Modifier modifier, boolean checked, boolean enabled, Function0 onToggle, int mask) {
        // Bit 2 of mask marks enabled as omitted, and it then defaults to true. The element is
        // built with no handler, shape or colors, and with its fourth argument true where
        // toggleable passes false.
        if ((mask & 2) != 0) {
            enabled = true;
        }
        return modifier.then(new ToggleElement(checked, null, null, true, enabled, null, onToggle));
    }
}
