package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabelContent implements Function2 {
    public final int iconId;
    public final long color;
    public final String label;

    /**
     * The parameter order is label, color, icon id, which differs from the field order.
     */
    public IconLabelContent(String str, long j10, int obj) {
        this.iconId = obj;
        this.label = str;
        this.color = j10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Integer) obj2).intValue();
        // Drawing happens only when n accepts the flags from obj2. Otherwise B is called and
        // nothing is emitted.
        if (!composer.n(intValue & 1, (intValue & 3) != 2)) {
            composer.B();
        } else {
            ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
            // Draws the icon resource with the label and color, padded by 12.
            IconImageScope.icon(PainterFactory.painterResource(this.iconId, composer, 0), this.label, Preconditions5.padding(androidx.compose.ui.d.a.c, 12.0f), this.color, composer, 8, 0);
        }
        return Unit.a;
    }
}
