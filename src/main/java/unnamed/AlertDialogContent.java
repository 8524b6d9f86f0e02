/*
 * Draws the body of an alert dialog as a Compose content lambda. invoke receives the Composer and
 * the change flags, then emits a column padded by 8. The column holds an optional title, an
 * optional message, an optional item row built by LazyLists.row, and a button row packed toward
 * the end. All six constructor fields are read again on every invoke. Both the column node and the
 * row node are opened by hand, and the two endNode calls at the end close them in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;

public final class AlertDialogContent implements Function2 {
    public final String title;
    public final String message;
    public final List items;
    public final Function1 onItemClick;
    public final DialogButton dismissButton;
    public final DialogButton confirmButton;

    public AlertDialogContent(String title, String message, List items, Function1 onItemClick, DialogButton dismissButton, DialogButton confirmButton) {
        this.title = title;
        this.message = message;
        this.items = items;
        this.onItemClick = onItemClick;
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // When bits 0 and 1 of changed equal 2, the caller reports no changed parameters. If
        // shouldExecute then returns false, the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SharedHelpers2.readLocalSpacing(composer).getClass();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = Preconditions5.padding(modifier, 8.0F);
            // Column holding the title, the message, the item row and the button row
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignments.Companion.columnAlignment, composer, 0);
            // The composite key hash is a long and is folded to an int, because the key-hash
            // setter takes an Integer.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // The same factory is used again for the button row node further down.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when the composer has an applier; otherwise
            // invalidApplier reports the error.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is built from the factory. On recomposition the node
            // already in the slot table is used again.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each NodeUpdater.set pushes one value onto the node through the matching
            // ComposeUiNode setter. The row below follows the same order: measure policy, locals,
            // key hash with init, then modifier.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);
            SharedHelpers2.readLocalSpacing(composer).getClass();
            // A 16 tall spacer always opens the column, even when the title is empty.
            SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 16.0F), composer, 0);
            String titleText = this.title;
            // title must not be null. An empty title drops both the headline and the 16 spacer
            // after it, so the message follows the top spacer directly.
            if (titleText.length() > 0) {
                // Each branch, including the empty one, has its own group key. This lets the
                // composer see which branch ran last time and replace the slots when the title
                // switches between empty and non-empty.
                composer.startReplaceGroup(787448647);
                long titleColor = SharedHelpers2.readLocalColors(composer).textColor();
                Modifier titleModifier = TestTagKt.testTag(modifier, "DialogTitle");
                SharedHelpers2.readLocalSpacing(composer).getClass();
                HeadlineTextKt.headline(titleText, Preconditions5.paddingSymmetric(titleModifier, 16.0F, 0.0F, 2), titleColor, null, composer, 0, 8);
                SharedHelpers2.readLocalSpacing(composer).getClass();
                SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 16.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(787857072);
                composer.endReplaceGroup();
            }
            String messageText = this.message;
            if (messageText.length() > 0) {
                composer.startReplaceGroup(787931162);
                long messageColor = SharedHelpers2.readLocalColors(composer).textColor();
                Modifier messageModifier = TestTagKt.testTag(modifier, "DialogMessage");
                SharedHelpers2.readLocalSpacing(composer).getClass();
                // The message is test-tagged and padded like the title, but no spacer follows it,
                // so the item row or the 32 spacer comes straight after.
                TextFunctionsKt.StyledStringText(0, 0, 0, 120, messageColor, null, null, composer, Preconditions5.paddingSymmetric(messageModifier, 16.0F, 0.0F, 2), messageText);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(788246928);
                composer.endReplaceGroup();
            }
            List itemList = this.items;
            // The cast to Collection means a null items list would throw here. An empty list skips
            // both the 8 spacer and the row.
            if (!((Collection) itemList).isEmpty()) {
                composer.startReplaceGroup(788314818);
                SharedHelpers2.readLocalSpacing(composer).getClass();
                SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 8.0F), composer, 0);
                Modifier rowWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                // The row content is remembered and rebuilt only when the items instance or
                // onItemClick changes, or when the slot still holds the Empty marker. The bitwise
                // | makes both changed calls run, so both values are recorded in the slot table on
                // every pass.
                boolean itemsChanged = composer.changedInstance(itemList);
                Function1 onItemClick = this.onItemClick;
                boolean invalid = itemsChanged | composer.changed(onItemClick);
                Object content = composer.rememberedValue();
                if (invalid || content == Composer.Companion.getEmpty()) {
                    content = new ItemsLambda(1, itemList, onItemClick);
                    composer.updateRememberedValue(content);
                }
                LazyLists.row(rowWidth, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(789158576);
                composer.endReplaceGroup();
            }
            SharedHelpers2.readLocalSpacing(composer).getClass();
            // This 32 spacer before the buttons is always emitted, whatever parts above were
            // skipped.
            SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 32.0F), composer, 0);
            Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Button row: optional dismiss button followed by the confirm button
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd(),
                    Alignments.Companion.rowAlignment, composer, 6);
            // The row computes its own key hash and locals because it sits deeper in the
            // composition than the column.
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocalMap, setLocalMap);
            // setKeyHashAndInit receives the row's key hash together with the same key-hash setter
            // and init function used for the column.
            LayoutNodeUpdates.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            DialogButton dismissButton = this.dismissButton;
            // The dismiss button is optional. When present, an 8 wide spacer keeps it apart from
            // the confirm button, which comes after it in the row.
            if (dismissButton != null) {
                composer.startReplaceGroup(-118936535);
                Function0 onDismiss = (Function0) dismissButton.onClick;
                SharedHelpers2.readLocalSpacing(composer).getClass();
                // Both buttons use 8 of padding on every side.
                PaddingInsets dismissPadding = new PaddingInsets(8.0F, 8.0F, 8.0F, 8.0F);
                androidx.compose.material3.ButtonKt.TextButton(onDismiss, TestTagKt.testTag(modifier, "DialogDismissButton"), false, null, null, null, null, dismissPadding, null,
                        ComposableLambdaKt.rememberComposableLambda(-450794954, true, new DialogButtonContent(dismissButton, 0), composer, 54), composer, 805306416, 380);
                SharedHelpers2.readLocalSpacing(composer).getClass();
                SpacerKt.Spacer(ComposeJavaInterop.width(modifier, 8.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-118341676);
                composer.endReplaceGroup();
            }
            // confirmButton must not be null, since its onClick is read without a check.
            DialogButton confirmButton = this.confirmButton;
            Function0 onConfirm = (Function0) confirmButton.onClick;
            SharedHelpers2.readLocalSpacing(composer).getClass();
            PaddingInsets confirmPadding = new PaddingInsets(8.0F, 8.0F, 8.0F, 8.0F);
            androidx.compose.material3.ButtonKt.TextButton(onConfirm, TestTagKt.testTag(modifier, "DialogConfirmButton"), false, null, null, null, null, confirmPadding, null,
                    ComposableLambdaKt.rememberComposableLambda(979497905, true, new ButtonContentLambda(confirmButton, 2), composer, 54), composer, 805306416, 380);
            // The first endNode closes the button row and the second closes the column opened
            // above. Leaving one out would keep the column open for whatever the caller emits
            // next.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned to satisfy the Function2 contract; the output is the emitted nodes.
        return Unit.INSTANCE;
    }
}
