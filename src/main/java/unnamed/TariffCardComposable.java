/*
 * Composes a tariff card as Compose UI nodes emitted by hand. The outer column has 16 dp padding
 * and 16 dp spacing. It holds a row with the provider and tariff names on the left and an icon
 * pushed to the right, then a column of checkmark items, one per tariff, then a full-width small
 * button. Every node follows the same sequence: check the applier, start a reusable node, create
 * it when inserting or reuse it otherwise, set measure policy, locals, key hash and modifier, emit
 * children, then call endNode. Test tags name each part for UI tests.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs.SmartElectricityTariffsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class TariffCardComposable implements Function3 {
    public final String $buttonText;
    public final int $iconRes;
    public final Function0 $onButtonClick;
    public final String $providerName;
    public final String $tariffName;
    public final List $tariffs;

    public TariffCardComposable(String buttonText, Function0 onButtonClick, int iconRes, String providerName, String tariffName, List tariffs) {
        this.$buttonText = buttonText;
        this.$onButtonClick = onButtonClick;
        this.$iconRes = iconRes;
        this.$providerName = providerName;
        this.$tariffName = tariffName;
        this.$tariffs = tariffs;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Unpacks the three untyped Function3 arguments and delegates to k.
        return k(scope, composerArg, changedArg);
    }

    public final Object k(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides from the changed flags whether to run the body or skip the whole
        // group; skipping goes to skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            composer.consume(dimensLocal);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(modifier, 16.0F);
            composer.consume(dimensLocal);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical cardSpacing = ComposeJavaInterop.spacedBy(16.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(cardSpacing, start, composer, 0);
            // Long.hashCode folds the 64-bit composite key hash into an int, the type setKeyHash
            // expects.
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier cardModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted under a composer with an applier. invalidApplier throws
            // otherwise, so the throw after it is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Each startReusableNode is matched by one endNode. Four are opened here, for card,
            // row, text column and list, and closed in reverse nesting order.
            composer.startReusableNode();
            // When inserting, a new ComposeUiNode is created with the constructor. On
            // recomposition the existing node at this position is reused and its properties are
            // set again below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, cardPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, cardLocals, setLocals);
            Integer cardKey = cardKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, cardKey, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // The card node performs the key-hash and attach steps inline. The inner nodes pass
            // the same setKeyHash and applyOnAttach to ViewStateAdapter.composeContent instead.
            NodeUpdater.reconcile(composer, applyOnAttach);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, cardModifier, setModifier);
            // Row with start arrangement and top alignment, holding the text column, a spacer and
            // the icon.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            ViewStateAdapter.composeContent(rowKeyHash, composer, setKeyHash, composer, applyOnAttach);
            NodeUpdater.set(composer, rowModifier, setModifier);
            // The text column stacks its children from the top with no spacing and reuses the
            // start alignment of the card.
            androidx.compose.ui.layout.MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    start, composer, 0);
            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, textPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, textLocals, setLocals);
            ViewStateAdapter.composeContent(textKeyHash, composer, setKeyHash, composer, applyOnAttach);
            NodeUpdater.set(composer, textModifier, setModifier);
            androidx.compose.ui.Modifier providerModifier = TestTagKt.testTag(modifier, "SET_CARD_PROVIDER_NAME");
            // The provider name is tagged SET_CARD_PROVIDER_NAME and the tariff name
            // SET_CARD_TARIFF_NAME, both on the plain Modifier.
            TextComposables2.textWithoutStyle(this.$providerName, providerModifier, 0L, composer, 48, 28);
            androidx.compose.ui.Modifier tariffModifier = TestTagKt.testTag(modifier, "SET_CARD_TARIFF_NAME");
            HeadlineTextKt.headline(this.$tariffName, tariffModifier, 0L, null, composer, 48, 12);
            // Closes the text column. The spacer and icon that follow are children of the row.
            composer.endNode();
            // A weight of 1 with fill true takes all remaining row width, pushing the icon to the
            // row's end.
            SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), composer, 0);
            androidx.compose.ui.Modifier illustrationTag = TestTagKt.testTag(modifier, "SET_CARD_ILLUSTRATION");
            int iconRes = this.$iconRes;
            // The drawable id is attached to the illustration as a semantics property, along with
            // the SET_CARD_ILLUSTRATION tag.
            androidx.compose.ui.Modifier semanticsDrawableId = CardSemanticsProperties.semanticsDrawableId(illustrationTag, iconRes);
            PainterKt.Icon(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, semanticsDrawableId, null, null, 0.0F, null, composer, 56, 120);
            // Closes the row. The list and the button are direct children of the card column.
            composer.endNode();
            composer.consume(dimensLocal);
            // The list column uses 8 dp spacing, tighter than the 16 dp of the card.
            androidx.compose.ui.layout.MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeJavaInterop.spacedBy(8.0F), start, composer, 0);
            int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier listModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, listPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, listLocals, setLocals);
            ViewStateAdapter.composeContent(listKeyHash, composer, setKeyHash, composer, applyOnAttach);
            NodeUpdater.set(composer, listModifier, setModifier);
            // The loop sits in a replace group so its variable number of children is tracked as
            // one group. endReplaceGroup must close it before the list node ends.
            composer.startReplaceGroup(-2136588867);
            int index = 0;
            for (Object item : this.$tariffs) {
                int nextIndex = index + 1;
                // index wraps negative only after more than Integer.MAX_VALUE items, which
                // throwIndexOverflow reports.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                // Each element must be a String, or the cast throws ClassCastException.
                String tariff = (String) item;
                // Each item gets the prefix SET_CIT_ and its zero-based index, for example 2 for
                // the third tariff.
                SmartElectricityTariffsScreenKt.CheckmarkItem(0, composer, DispatcherAdapter.withTaggedIndex("SET_CIT_", index, modifier), tariff);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The button is tagged SET_CTA_BUTTON, fills the full width and is padded by
            // margin2xScreenHorizontal read from windowSizeLocal.
            androidx.compose.ui.Modifier buttonModifier = Preconditions5.symmetricPadding(SizeKt.fillMaxWidth(TestTagKt.testTag(modifier, "SET_CTA_BUTTON"), 1.0F),
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).margin2xScreenHorizontal, 0.0F, 2);
            ButtonSize size = ButtonSize.SMALL;
            // The button shows buttonText and calls onButtonClick when clicked.
            ButtonsKt.IconTextButton(buttonModifier, this.$buttonText, size, false, false, this.$onButtonClick, ComposableLambdas6.lambda, composer, 1573248, 24);
            // Closes the outer card column opened first.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
