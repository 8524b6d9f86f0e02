/*
 * Composable content lambda that shows its captured string with ModalContent.Text, leaving every
 * other parameter at its default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextLambda implements Function3
{
    public final String text;

    public TextLambda(final String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ComposerScope2 composerScope2 = (ComposerScope2)o;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o2;
        final int changed = ((Number)o3).intValue();
        // Text is emitted only when composer.n allows it for these changed bits. Otherwise
        // composer.skipToGroupEnd() skips the group.
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 0x1)) {
            ModalContent.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
