package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class IconLambda2 implements Function3 {

    public final int iconRes;

    public IconLambda2(int i) {
        iconRes = i;
    }

    /**
     * obj3 must be an Integer. Bits 1-2 (mask 6) are filled in only when the caller left both
     * clear.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.d modifier = (androidx.compose.ui.d) obj;
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        if ((intValue & 6) == 0) {
            intValue |= aVar.I(modifier) ? 4 : 2;
        }
        if (aVar.n(intValue & 1, (intValue & 19) != 18)) {
            long color = ((ThemeColors3) aVar.K(AppThemeKt.LocalColorScheme)).getColor();
            // (intValue << 3) & 112 moves bits 1-3 up into bits 4-6. For example, 4 becomes 32.
            HeadlineTextKt.HeadlineText(iconRes, modifier, color, aVar, (intValue << 3) & 112);
        } else {
            aVar.B();
        }
        return Unit.INSTANCE;
    }
}
