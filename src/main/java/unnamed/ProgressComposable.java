/*
 * Composable content lambda that, given a scope, a loading flag, the Composer and the change bits,
 * draws either a loading placeholder or a progress overlay holding the item list. The overlay's
 * inner content is a remembered lambda capturing items, onDismiss, onChange and enabled. The
 * overlay's shape comes from the theme's shapes local.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import com.zenbetor.vicare.design.compose.ui.progress.ProgressOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProgressComposable
implements Function4 {
    public final boolean indeterminate;
    public final List items;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function0 onDismiss;

    public ProgressComposable(boolean bl, List list, boolean bl2, Function1 function1, Function0 function0) {
        this.indeterminate = bl;
        this.items = list;
        this.enabled = bl2;
        this.onChange = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        return d(object, object2, object3, object4);
    }

    public final Object d(Object object, Object object2, Object object3, Object object4) {
        ContentTransitionScope scope = (ContentTransitionScope)object;
        boolean bl = (Boolean)object2;
        androidx.compose.runtime.Composer a2 = (androidx.compose.runtime.Composer)object3;
        int n = (Integer)object4;
        scope.getClass();
        // The caller left the bits for bl unset, so they are filled in here: 32 if the Composer
        // reports that bl changed, 16 if not.
        if ((n & 0x30) == 0) {
            n |= a2.changed(bl) ? 32 : 16;
        }
        // Nothing is drawn unless a2.n returns true; in that case a2.skipToGroupEnd() runs instead.
        boolean bl2 = a2.shouldExecute((n & 0x91) != 144, n & 1);
        if (bl2) {
            if (bl) {
                // Each branch opens with its own key and is closed by the a2.endReplaceGroup() that follows it.
                a2.startReplaceGroup(1667849218);
                FeedbackCardsKt.LoadingPlaceholder(null, a2, 0);
                a2.endReplaceGroup();
            } else {
                a2.startReplaceGroup(1668045076);
                ViShape shape = ((ViShapes)a2.consume(AppThemeKt.shapesLocal)).getNormal();
                ComposableLambdaImpl impl = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1948511289, true, new ScreenContentLambda51(this.items, this.onDismiss, this.onChange, this.enabled), a2, 54);
                // Passes indeterminate, the theme shape and the remembered content; the null and
                // the two 0L arguments are passed as they stand.
                ProgressOverlayKt.ProgressOverlay(this.indeterminate, null, 0L, 0L, shape, impl, a2, 1572864, 30);
                a2.endReplaceGroup();
            }
        } else {
            a2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
