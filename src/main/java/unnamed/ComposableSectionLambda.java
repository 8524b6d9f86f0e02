/*
 * Composable content for one settings section: it renders a four-section panel whose title is
 * drawn from the stored string and whose slots take the three stored lambdas. invoke passes its
 * arguments on in the order scope, composer, then an Integer holding the change flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSectionLambda implements Function3 {
    public final Function3 first;
    public final Function3 second;
    public final Function3 third;
    public final String title;

    public ComposableSectionLambda(Function3 first, Function3 second, Function3 third, String title) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        return k(scope, composerArg, changed);
    }

    /**
     * The body runs unless the flags have bit value 16 set and bit value 1 clear. For example, 16
     * and 48 skip to the group end, while 0 and 17 run the body.
     */
    public final Object k(Object scope, Object composerArg, Object changed) {
        ModifierFactory modifierFactory = (ModifierFactory) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        modifierFactory.getClass();
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The title slot is a remembered composable lambda that wraps the title renderer for
            // the stored string.
            ComposableLambdaImpl titleContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1726866646, true, new SettingsItemRenderer2(this.title, 2), composer, 54);
            composer.startReplaceGroup(1649889661);
            composer.endReplaceGroup();
            // first, second and third fill the third, fourth and sixth slots of the panel, and the
            // second and fifth slots are passed as null.
            SettingsComponents.showFourSectionPanel(titleContent, null, this.first, this.second, null, this.third, composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
