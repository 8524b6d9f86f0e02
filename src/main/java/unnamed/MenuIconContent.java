/*
 * Composable lambda whose behavior is chosen by kind. Kind 0 draws a progress indicator background
 * with the stored Modifier and color. Any other kind draws the stored Integer as a content image
 * with the color, tagged "menu_item_notification_icon". The Integer constructor sets kind 1, and
 * the Modifier constructor sets kind 0, so content always holds the type its branch casts to.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

public final class MenuIconContent implements Function2 {
    public final int kind;
    public final long color;
    public final Object content;

    public MenuIconContent(Integer num, long j) {
        this.kind = 1;
        this.content = num;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Only kind 0 takes the background branch, and every other value falls to the image
        // branch.
        switch (this.kind) {
            case 0:
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                // This branch ignores the changed mask and never skips. It passes
                // AppUtils2.interleaveBits(1) as the flags.
                FullScreenProgressKt.ProgressIndicatorBackground(
                    (androidx.compose.ui.Modifier)
                        this.content,
                    this.color,
                    composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) first;
                int intValue = ((Number) second).intValue();
                // When (intValue & 3) equals 2, the composer may skip the image and keep its
                // previous output.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageIconKt.ContentImage(
                        (Integer)
                            this.content,
                        TestTagKt.testTag(androidx.compose.ui.Modifier.Companion,
                            "menu_item_notification_icon"),
                        null,
                        this.color, 0.0F,
                        composer2, 48,
                        20);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * For kind 0, content holds the androidx.compose.ui.Modifier instance. The int argument is not
     * stored.
     */
    public MenuIconContent(androidx.compose.ui.Modifier dVar, long j, int i) {
        this.kind = 0;
        this.content = dVar;
        this.color = j;
    }
}
