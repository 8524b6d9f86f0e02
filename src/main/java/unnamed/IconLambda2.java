/*
 * A Compose lambda that takes a Modifier, a Composer and a flag int. It draws headline text for
 * the captured resource id in the theme's headline color, or skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class IconLambda2 implements Function3 {

    public final int iconRes;

    public IconLambda2(int i) {
        iconRes = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        // When the bits under mask 6 are clear, it asks the Composer about the modifier and sets 4
        // if it changed or 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= aVar.changed(modifier) ? 4 : 2;
        }
        // An input of 16 with an unchanged modifier gives 18, which skips. A changed modifier
        // gives 20, and 20 & 19 is 16, so the text is drawn.
        if (aVar.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            long color = ((ThemeColors3) aVar.consume(AppThemeKt.LocalColorScheme)).getHeadlineColor();
            // Shifting by 3 and masking with 112 moves the modifier bits up one slot, so 4 becomes
            // 32 and 2 becomes 16.
            HeadlineTextKt.HeadlineText(iconRes, modifier, color, aVar, (intValue << 3) & 112);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
