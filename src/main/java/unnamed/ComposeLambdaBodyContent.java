package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.pricetrend.PriceTrendDetailsView;

import kotlin.jvm.functions.Function0;

/**
 * The two bodies of ComposeLambdaBody that drive the composer directly (kinds 2 and 4). They are
 * written in Java because a Kotlin function that is not @Composable cannot make these calls with
 * an explicit composer; ComposeLambdaBody.invoke hands its composer and changed bits on to them.
 */
public final class ComposeLambdaBodyContent {
    private ComposeLambdaBodyContent() {
    }

    /**
     * Kind 2: a column holding the title text, tagged "TITLE" so UI tests can locate it.
     */
    public static final void titleColumn(String title, androidx.compose.runtime.Composer composer, int changed) {
        // The second argument is false only when the low two bits of changed equal 2, for example
        // changed = 2 or 6. When it is false, skipToGroupEnd keeps the previous output instead of
        // emitting the column.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // This reports an invalid applier before any node is started.
            if (composer.getApplier() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            // Node creation or reuse must happen between startReusableNode and endNode. A new node
            // is built from the factory while inserting, and the existing node is reused otherwise.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            // The "TITLE" test tag lets UI tests locate the title text; colour and alignment keep
            // their defaults (default bits 4 and 8).
            InfoText.TitleText(title, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TITLE"), 0L, null, composer, 0, 12);
            composer.startReplaceGroup(-1307995299);
            composer.endReplaceGroup();
            // This closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Kind 4: the price trend screen's toolbar, titled with the electricity price string on the
     * palette's background colour; its navigation click goes to the view.
     */
    public static final void priceTrendToolbar(PriceTrendDetailsView view, androidx.compose.runtime.Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String title = StringResources_androidKt.stringResource(R.string.common_electricity_price, composer, 0);
            long toolbarColor = ((ThemeColors3) composer.consume(AppTheme.LocalColors)).background();
            androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "electricityPriceToolbar");
            // The click lambda is rebuilt only when viewChanged is true or the slot still holds
            // Composer.Empty. Otherwise the remembered instance is reused across recompositions.
            boolean viewChanged = composer.changed(view);
            Object onClick = composer.rememberedValue();
            if (viewChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new ZeroArgDispatcher(view, 9);
                composer.updateRememberedValue(onClick);
            }
            // Default bits 84: content colour, navigation type and action click keep their
            // defaults.
            ToolbarComposables.ToolbarWithTitle(modifier, title, 0L, toolbarColor, null, (Function0) onClick, null, composer, 6, 84);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
