/*
 * Stores a width, a height and a modifier. When invoked with a composer, it renders `SizedContent`
 * with them, passing flags computed from the constant 1. The incoming changed value is only
 * null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int widthDp;
    public final int heightDp;

    public ModifiedContentLambda(int widthDp, int heightDp, int changedBits, androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        int w = AppUtils2.interleaveBits(1);
        SizedContent.render(this.widthDp, this.heightDp, w, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
