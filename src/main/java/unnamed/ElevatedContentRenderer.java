/*
 * A three-argument Compose lambda that renders ElevatedContent with a fixed size and carousel
 * card. It skips the work when the composer reports no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ElevatedContentRenderer implements Function3 {
    public final float size;
    public final CarouselCard content;

    public ElevatedContentRenderer(float f, CarouselCard carouselCard) {
        this.size = f;
        this.content = carouselCard;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RenderScope scope = (RenderScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The getClass call only forces a NullPointerException if the scope is null; the scope is
        // not otherwise used.
        scope.getClass();
        // The mask 0x11 checks two flag bits together, and a value of 16 means the composer may
        // skip. Otherwise the content is drawn with zero changed flags.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            ElevatedContentKt.ElevatedContent(this.size, this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
