/*
 * Body of a composable lambda that shows AlertContent for the SheetController given as its first
 * argument, leaving every other AlertContent option null or 0L; the third argument is the
 * changed-flags word.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextLambdaBody implements Function3 {
    public static final TextLambdaBody INSTANCE = new TextLambdaBody();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SheetController sheetController = (SheetController) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(sheetController) ? 4 : 2;
        }
        // Runs unless the force bit is clear and the low bits of slot 0 (the controller) and slot
        // 1 are both set; only slot 0, changed & 14, is passed on.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            AlertComposablesKt.AlertContent(sheetController, null, null, 0L, 0L, 0L, 0L, 0L, composer, changed & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
