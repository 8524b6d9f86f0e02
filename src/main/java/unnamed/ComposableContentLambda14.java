/*
 * Packs five small composable bodies into one Function3 and picks one by the tag fixed at
 * construction. Tags 0 to 3 ignore the first argument and draw, in turn, a tagged header text, a
 * hysteresis-off image, a tagged info icon, or an 8-unit spacer followed by a 16-unit shortcut
 * icon. Any other tag reads the first argument as PaddingValues and emits one layout node that
 * fills the available size inside that padding. Every branch asks composer.shouldExecute, using
 * the changed bits, whether to run, calls composer.skipToGroupEnd otherwise, and returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposableContentLambda14 implements Function3 {
    /**
     * Chooses the branch in invoke: 0 to 3 select the fixed bodies, and every other value selects
     * the padded-node body.
     */
    public final int tag;

    public ComposableContentLambda14(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object composerObj, Object changedObj) {
        int tag = this.tag;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        switch (tag) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = (Integer) changedObj;
                // Whether the body runs or composer.skipToGroupEnd() is called depends on bit 0 and on bits 0
                // and 4 of changed. For example, changed = 16 makes the second argument false and
                // changed = 17 makes it true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String title = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_info, composer);
                    // The title gets the test tag battery_cascade_header_info_title; the trailing
                    // 6 and 12 are passed to HeaderText.render unchanged.
                    HeaderText.render(TestTagKt.testTag(modifierCompanion, "battery_cascade_header_info_title"), title, null, null, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Uses no modifier and passes 0 and 30 to ContentImage as given; case 2
                    // differs by adding a test-tagged modifier and passing 48 and 28.
                    ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_hysteresis_off, null, null, 0L, 0.0F, composer, 0, 30);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    androidx.compose.ui.Modifier iconModifier = TestTagKt.testTag(modifierCompanion, "menu_item_start_icon");
                    ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_info, iconModifier, null, 0L, 0.0F, composer, 48, 28);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Reads the ViDimens local twice, once before each sized element; each
                    // getClass call only checks the read value for null, and the sizes 8 and 16
                    // are literals.
                    CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composer.consume(dimensLocal)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.size(modifierCompanion, 8.0F), composer, 0);
                    ((ViDimens) composer.consume(dimensLocal)).getClass();
                    androidx.compose.ui.Modifier iconModifier = ComposeJavaInterop.size(modifierCompanion, 16.0F);
                    // The icon has no content description and is tinted with iconColor from the
                    // scheme read through AppThemeKt.colorSchemeLocal.
                    ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_shortcut, composer, 0), null, iconModifier, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).iconColor(), 0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                PaddingValues padding = (PaddingValues) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = (Integer) changedObj;
                // When bits 1 and 2 are both clear, it is not yet known whether padding changed.
                // composer.changed(padding) then adds 4 if true and 2 if false, so changed = 1 becomes 5
                // or 3.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }

                // Uses mask 19 (bits 0, 1 and 4) because bit 1 now records an unchanged padding.
                // With changed = 16, an unchanged padding gives 18 and a false second argument,
                // while a changed padding gives 20, which masks to 16 and gives a true one.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Fills the maximum size with fraction 1.0, then passes the result to
                    // Preconditions5.padding with the incoming PaddingValues.
                    androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), padding);
                    // Uses top-start alignment, with false as the second argument.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Folds the 64-bit composite key into the int that setCompositeKeyHash stores.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Reports and throws when composer.getApplier() returns null, before any node is
                    // emitted.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }

                    // Each NodeUpdater call below applies to the node opened here, so those calls
                    // stay between startReusableNode and endNode.
                    composer.startReusableNode();
                    // composer.getInserting() decides between creating the node with nodeFactory and calling
                    // composer.useNode().
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
