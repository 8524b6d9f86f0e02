/*
 * Compose content lambda that draws one help step item using a stored start, size and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorLambda implements Function2 {
            /**
             * The flags argument is accepted but not kept in a field.
             */
            public IndicatorLambda(int start, int size, int flags, androidx.compose.ui.Modifier modifier) {
                this.value1 = start;
                this.value2 = size;
                this.modifier = modifier;
            }

            public final androidx.compose.ui.Modifier modifier;

            public final int value1;

            public final int value2;

            @Override
            public final Object invoke(Object composer, Object flags) {
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                ((Integer) flags).intValue();
                // In place of the caller's flags, the helper's result for the constant 1 is
                // passed, so every call sends the same value.
                SavingsCalculatorHelpKt.HelpStepItem(
                        this.value1,
                        this.value2,
                        AppUtils2.interleaveBits(1),
                        composerArg,
                        this.modifier
                );

                return Unit.INSTANCE;
            }
        }
