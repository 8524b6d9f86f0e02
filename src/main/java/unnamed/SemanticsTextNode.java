/*
 * Compose modifier node that publishes its mutable text field into a semantics property receiver.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsTextNode extends Modifier.Node implements ScreenCallbacks11 {
    public String text;

    @Override
    public final void setCallback(SemanticsPropertyReceiver node) {
        // The field is read each time setCallback runs, so the receiver gets whatever text holds
        // at that moment, null included.
        String text = this.text;
        KProperty<Object>[] keys;
        keys = androidx.compose.ui.semantics.b.a;
        androidx.compose.ui.semantics.SemanticsPropertyKey semanticsKey;
        semanticsKey = SemanticsProperties.A;
        KProperty<Object> property;
        property = androidx.compose.ui.semantics.b.a[15];

        // The getClass call fails fast with a NullPointerException if the property key is null,
        // before anything is set on the receiver.
        semanticsKey.getClass();
        node.set(semanticsKey, text);
    }
}
