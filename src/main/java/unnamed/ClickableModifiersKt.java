/*
 * Builds Compose clickable modifiers by appending a ClickableElement or a CombinedClickableElement
 * to the receiver modifier, and tests whether a key event is an activation key. The main clickable
 * overload takes one of three paths depending on the indication. A ViewFactory indication goes
 * straight into the element. A null indication gives an element with no indication. Any other
 * indication is either chained as a separate indication modifier or handed to a composed factory.
 * The overloads that take $changed use its bits to restore default arguments before delegating.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function0;

public final class ClickableModifiersKt {

    public static final androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, SuspendingEventHandler interactionSource, androidx.compose.foundation.Indication indication, boolean enabled, androidx.compose.ui.semantics.Role role, Function0 onClick) {
        androidx.compose.ui.Modifier mod;
        // A ViewFactory indication is passed into the element itself, so no separate indication
        // modifier is chained in front of it.
        if (indication instanceof ViewFactory) {
            mod = new ClickableElement(interactionSource, (ViewFactory) indication, false, enabled, null, role, onClick);
        } else if (indication == null) {
            mod = new ClickableElement(interactionSource, null, false, enabled, null, role, onClick);
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // With an interaction source, the indication modifier and the element share that
            // source. Without one, construction is deferred through composed to
            // ClickableIndicationFactory, which gets the indication, the enabled flag, the role
            // and the callback, but no source.
            mod = interactionSource != null ? IndicationKt.indication(companion, interactionSource, indication).then(new ClickableElement(interactionSource, null, false, enabled, null, role, onClick)) : ComposedModifierKt.composed(companion, InspectableValueKt.getNoInspectorInfo(), new ClickableIndicationFactory(indication, enabled, role, onClick));
        }
        
        return modifier.then(mod);
    }
    
    public static androidx.compose.ui.Modifier clickableDefault(androidx.compose.ui.Modifier modifier, SuspendingEventHandler mutableInteractionSource, androidx.compose.foundation.Indication indication, boolean enabled, androidx.compose.ui.semantics.Role role, Function0 onClick, int $changed) {
        // Bit 4 of $changed resets enabled to true and bit 16 resets role to null. For example,
        // $changed = 20 ignores both passed values.
        return clickable(modifier, mutableInteractionSource, indication, ($changed & 4) != 0 ? true : enabled,
                ($changed & 16) != 0 ? null : role, onClick);
    }

    public static androidx.compose.ui.Modifier clickableSemantics(int $changed, androidx.compose.ui.Modifier modifier, String label, Function0 onClick, boolean enabled) {
        // Bit 1 forces enabled to true and bit 2 drops the label. So $changed = 3 gives an enabled
        // element with no label.
        boolean isEnabled = ($changed & 1) != 0 ? true : enabled;
        String semanticsLabel = ($changed & 2) != 0 ? null : label;
        // Only this path passes true as the third element argument; every clickable path passes
        // false.
        return modifier.then(new ClickableElement(null, null, true, isEnabled, semanticsLabel, null, onClick));
    }
    
    /**
     * The defaults form of clickable (Modifier.clickable(enabled, onClickLabel, role, onClick)) as
     * the decompiled screens call it: the mask's bits restore enabled and label to their defaults.
     */
    public static androidx.compose.ui.Modifier clickable(int $changed, androidx.compose.ui.Modifier modifier, String label, Function0 onClick, boolean enabled) {
        return clickableSemantics($changed, modifier, label, onClick, enabled);
    }

    public static androidx.compose.ui.Modifier combinedClickable(androidx.compose.ui.Modifier modifier, SuspendingEventHandler interactionSource, Function0 onLongClick) {
        return modifier.then(new CombinedClickableElement(interactionSource, false, onLongClick, null));
    }
    
    public static androidx.compose.ui.Modifier combinedClickableWithLongClick(androidx.compose.ui.Modifier modifier, Function0 onDoubleClick, Function0 onLongClick) {
        // Unlike combinedClickable, this passes true as the flag and supplies a double-click
        // callback, but no interaction source.
        return modifier.then(new CombinedClickableElement(null, true, onLongClick, onDoubleClick));
    }
    
    public static final boolean isActivationKey(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Only the centre, Enter, numpad Enter and Space key codes count; the event's action is
        // not checked.
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER || keyCode == KeyEvent.KEYCODE_SPACE;
    }
}
