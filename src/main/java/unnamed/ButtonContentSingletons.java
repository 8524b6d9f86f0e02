package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Each lambda is created once when the class loads and shared by every caller.
 */
public final class ButtonContentSingletons {
    /** The empty extra content of a text button (ButtonsKt passes it to ButtonBodyWithContent when there is no icon). */
    public static final ComposableLambdaImpl defaultContent = new ComposableLambdaImpl(-1216531874, false, new Function3() {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Integer) changedArg).intValue();
            if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });
}
