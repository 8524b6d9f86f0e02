/*
 * Renders one settings row as a composable content lambda: invoke gets a content scope, the
 * Composer and change flags, and either draws the row or skips it. The title is the string
 * resource titleRes, the row carries the test tag battery_cascade_info_item, and its detail slot
 * is a remembered composable lambda built from text.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BatteryCascadeInfoItem implements Function3 {
    public final int titleRes;
    public final String text;

    public BatteryCascadeInfoItem(int titleRes, String text) {
        this.titleRes = titleRes;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        contentScope.getClass();
        // Skips only when bit 16 is set and bit 1 is clear: flags 16 give (16 & 17) == 16, so the
        // group is skipped, while flags 17 run the body.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            int i = this.titleRes;
            SettingsComponents.showDetailedText(CommonUtils3.getStringResource(i, composer), TestTagKt.testTag(androidx.compose.ui.Modifier.Companion.$$INSTANCE, "battery_cascade_info_item"), 0L, null, null, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(-1312102594, true, new BatteryCascadeInfoItemContent(this.text, 0), composer, 54), null, 0L, 0L, null, 0L, 0.0f, 0.0f, null, composer, 100663344, 0, 524028);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
