/*
 * Two composables follow Compose's restart-group protocol: they compute dirty bits, skip when
 * every input is unchanged, and register a lambda that recomposes the function with the same
 * arguments. labeledCard wraps an icon id, a label, a text and a content description into four
 * remembered composable lambdas and hands them to labelSurface. labelSurface draws those lambdas,
 * plus an optional extra slot, inside an elevated surface with the given modifier.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LayoutHelpersKt {
    public static final void labeledCard(int iconId, LabelConfiguration label, String labelText, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // getClass throws NullPointerException if any of these three required arguments is null.
        label.getClass();
        labelText.getClass();
        contentDescription.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(297728236);
        // Unlike labelSurface, this compares every parameter regardless of the caller's flags.
        // Changed values set the higher bit of their 3-bit slot (4, 32, 256, 2048, 16384) and
        // unchanged ones the lower bit. 0x30000 is pattern 6 in slot 6, which has no parameter
        // here.
        int dirty = (composerImpl.changed(iconId) ? 4 : 2) | changed | (composerImpl.changed(label) ? 32 : 16)
                | (composerImpl.changed(labelText) ? 256 : 128) | (composerImpl.changed(contentDescription) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192) | 0x30000;
        // 74899 masks bit 0 and the same-bit of each of the six slots. The body is skipped only
        // when the result is 74898. For example, a changed labelText sets 256 instead of 128, so
        // the masked value is 74770 and the card is redrawn.
        if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            composerImpl.startReplaceGroup(515138426);
            composerImpl.endReplaceGroup();
            // Each slot lambda uses a fixed key. 0xdb6 (6+48+384+3072) sets pattern 6 in the first
            // four slots of labelSurface, and dirty & 0xe000 forwards the modifier's slot-5 bits
            // unchanged.
            labelSurface((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1236684647, true, new IconContentLambda(iconId, 2), composerImpl, 54),
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-437110118, true, new ScreenDispatchFunction(label, 7), composerImpl, 54),
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(362464411, true, new DispatchLambda(labelText, 4), composerImpl, 54),
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1162038940, true, new MultiFunction2(contentDescription, 8), composerImpl, 54),
                    modifier, null, composerImpl, dirty & 0xe000 | 0xdb6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to recompose later. Otherwise the
        // lambda reruns this function with the original arguments and flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda12(iconId, label, labelText, contentDescription, modifier, changed));
        }
    }

    public static final void labelSurface(ComposableLambdaImpl icons, ComposableLambdaImpl label, ComposableLambdaImpl title,
            ComposableLambdaImpl description, androidx.compose.ui.Modifier modifier, Function2 extraContent,
            androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1311472805);
        // Each slot is compared only when the caller left it at 0. A nonzero slot from the caller
        // is trusted as it is.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(icons) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(description) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changedInstance(extraContent) ? 131072 : 65536;
        }
        // Same skip test as labeledCard. Here a slot only reports unchanged when the caller said
        // so or the instance compare matched.
        if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            ButtonColors2 buttonColors2 = ((ViDimens) composerImpl.consume(AppThemeKt.LocalDimens)).cards;
            // dirty >> 12 & 0xe moves the modifier's slot-5 bits (13 to 15) down to slot 1, which
            // is the modifier's position in elevatedSurface. 0x180000 is pattern 6 in slot 7, the
            // content lambda.
            ElevatedSurface.elevatedSurface(modifier, null, 0L, 0L, null, 1.0F,
                    ComposableLambdaKt.rememberComposableLambda(-1920016302, true,
                            new ViCarePlusCardStatusContent(extraContent, icons, label, title, description), composerImpl, 54),
                    composerImpl, dirty >> 12 & 0xe | 0x180000, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapperLambda(icons, label, title, description, modifier, extraContent, changed));
        }
    }
}
