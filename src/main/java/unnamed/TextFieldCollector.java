/*
 * Flow collector tied to a TextFieldDecoratorModifierNode given at construction; emit treats each
 * emitted value as a String.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TextFieldCollector<T>
implements FlowCollector {
    public final TextFieldDecoratorModifierNode node;

    public TextFieldCollector(TextFieldDecoratorModifierNode node) {
        this.node = node;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        // A non-String value throws ClassCastException at this cast.
        String text = (String) object;
        this.node.getClass();
        throw null;
    }
}
