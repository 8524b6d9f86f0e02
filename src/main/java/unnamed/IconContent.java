/*
 * Compose slot lambda for a row that draws a start icon with the captured resource and tint. The
 * icon carries the test tag menu_item_start_icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;

public final class IconContent implements Function3 {
    public final Integer iconRes;
    public final long tint;

    public IconContent(Integer num, long j) {
        this.iconRes = num;
        this.tint = j;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // Throws NullPointerException if no RowScope was passed.
        scope.getClass();
        // Masking the flags with 17 decides whether the body must run: 16 gives false and allows
        // skipping, while 0 or 17 give true. When it is skipped, the group is jumped over.
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            ImageIconKt.ContentImage(this.iconRes, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "menu_item_start_icon"), null, this.tint, 0.0f, composer, 48, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
