/*
 * Holds the arguments of one ContentComposables.content call so Compose can run it again as a
 * content lambda with a new composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda11 implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    /**
     * Flag bits from the original call, reused on every invoke.
     */
    public final int $changed;
    public final boolean $enabled;
    public final ComposableLambdaImpl $icon;
    public final MutableValue $modifier;
    public final SizeCalculator $scope;
    public final kotlinx.coroutines.CoroutineScope $title;
    public final Theme $tokens;

    public ComposableContentLambda11(SizeCalculator sizeCalculator, Theme theme, kotlinx.coroutines.CoroutineScope coroutineContextProvider, boolean enabled, MutableValue mutableValue, ComposableLambdaImpl icon, int changed) {
        this.$scope = sizeCalculator;
        this.$tokens = theme;
        this.$title = coroutineContextProvider;
        this.$enabled = enabled;
        this.$modifier = mutableValue;
        this.$icon = icon;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer ignoredChanged) {
        // Forwards each captured value in constructor order. The stored $changed is OR-ed with 1
        // before AppUtils2.updateChangedFlags, and the Integer passed to invoke is not used.
        ContentComposables.content(this.$scope, this.$tokens, this.$title, this.$enabled, this.$modifier, this.$icon, composer, AppUtils2.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
