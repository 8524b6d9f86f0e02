package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The weight a Row or Column child takes (what RowScope.weight and ColumnScope.weight add), for
 * the composables that build their layouts by hand. It stands for the layout library's weight
 * element and hands every call on to it, so the layout reads the weight and the fill flag.
 */
public final class WeightModifier implements Modifier {
    private final LayoutWeightElement element;

    public WeightModifier(float weight, boolean fill) {
        element = new LayoutWeightElement(weight, fill);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return element.then(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && element.equals(((WeightModifier) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
