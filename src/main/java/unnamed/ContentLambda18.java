/*
 * Compose restart lambda that calls SnackbarContainer again with its captured arguments when the
 * runtime recomposes that scope.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda18 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float value;
    public final long time;
    public final float weight;
    public final Function0 onAction;
    public final ComposableLambdaImpl content;
    /**
     * Change-flag bits from the original call; invoke ORs in 1 before handing them to
     * AppUtils2.interleaveBits.
     */
    public final int changed;

    public ContentLambda18(androidx.compose.ui.Modifier modifier, float value,
                          long time, float weight,
                          Function0 onAction,
                          ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.value = value;
        this.time = time;
        this.weight = weight;
        this.onAction = onAction;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Compose passes the Composer first and an Integer second; the cast plus getClass throws
        // if the second argument is missing or is not an Integer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        // changed | 1 forces the lowest bit on, so for example changed 6 becomes 7 before the
        // transform.
        SnackbarKt.SnackbarContainer(modifier, value, time, weight, onAction, content, composer, AppUtils2.interleaveBits(changed | 1));
        return Unit.INSTANCE;
    }
}
