/*
 * Holds the arguments of one ComposablePanels.render call so they can be replayed later as a
 * two-argument function. invoke treats the first argument as the Composer, passes every stored
 * field through unchanged, and adds a flag value computed from a fixed constant. It always returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBinder implements Function2 {
        public final androidx.compose.ui.Modifier modifier;
        public final StateHolder holder;
        public final MutableValue mutableValue;
        public final InsetsHelper insets;
        public final OutlineFactory outlineFactory;
        public final long packedValue;
        public final float floatValue;
        public final ComposableLambdaImpl content;

        /**
         * The trailing int parameter is not stored and has no effect on what invoke passes to
         * render.
         */
        public ComposableBinder(androidx.compose.ui.Modifier modifier, StateHolder stateHolder, MutableValue mutableValue, InsetsHelper insetsHelper, OutlineFactory outlineFactory, long packed, float amount, ComposableLambdaImpl composableLambdaImpl, int i) {
            this.modifier = modifier;
            this.holder = stateHolder;
            this.mutableValue = mutableValue;
            this.insets = insetsHelper;
            this.outlineFactory = outlineFactory;
            this.packedValue = packed;
            this.floatValue = amount;
            this.content = composableLambdaImpl;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // The second argument must be an Integer: a value of another type fails the cast, and
            // null fails the getClass call that follows. Its value is not used after that.
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // The last argument is computed from the same constant on every call, whatever integer
            // the caller supplied.
            ComposablePanels.render(this.modifier, this.holder, this.mutableValue, this.insets, this.outlineFactory, this.packedValue, this.floatValue, this.content, composer, AppUtils2.interleaveBits(385));
            return Unit.INSTANCE;
        }
    }
