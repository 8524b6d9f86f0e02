/*
 * Renders one of three composable bodies as a three-argument lambda that receives a scope, the
 * Composer and the changed bitmask; caseIndex picks the body. Case 0 draws a price pill for a
 * captured price-trend screen state. Case 1 builds a row holding a headline title, an 8-wide
 * spacer and a chevron icon. Every other index shows sensor details or nothing. Each case first
 * uses the changed bits to decide whether to run its body or skip to the end of its group, and
 * each returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValueDetails;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeLambda13 implements Function3 {
    /**
     * Selects the branch in invoke: 0 and 1 are explicit, and any other value falls into the
     * sensor-details default.
     */
    public final int caseIndex;
    /**
     * The chosen branch casts this to its own type: a ScreenState for 0, a title String for 1, and
     * a SensorValueDetails (possibly null) otherwise; a mismatch fails with ClassCastException.
     */
    public final Object captured;

    public ComposeLambda13(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Binds caseIndex 2, which lands in the default branch, so these details are shown in the
     * bottom-sheet content.
     */
    public ComposeLambda13(SensorValueDetails details) {
        this.caseIndex = 2;
        this.captured = details;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        int caseIndex2 = caseIndex;
        boolean defaultResult = false;
        androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
        Object captured2 = captured;
        switch (caseIndex2) {
            case 0: {
                DynamicPriceTrendDetails.ScreenState state = (DynamicPriceTrendDetails.ScreenState) captured2;
                ModifierProvider modifier = (ModifierProvider) receiver;
                androidx.compose.runtime.Composer composerObj = (androidx.compose.runtime.Composer) composer;
                int changedInt = (Integer) changed;
                // Null-checks the receiver scope, since getClass throws NullPointerException on
                // null.
                modifier.getClass();
                // Only bits 0 and 4 of changed matter: with changed 16 the mask is 16, shouldRun
                // is false and the composer may skip; with 17 or 0 the mask differs from 16 and
                // the body runs.
                int dirtyMask = changedInt & 0x11;
                boolean shouldRun = dirtyMask != 16 ? true : defaultResult;
                int forceBit = changedInt & 1;
                // Bit 0 of changed goes along so the composer decides together with shouldRun;
                // when it declines, skipToGroupEnd keeps the previous output of this group.
                if (composerObj.shouldExecute(shouldRun, forceBit)) {
                    String priceLabel = state.priceLabel;
                    long colorValue = ((ThemeColors3) composerObj.consume(AppThemeKt.colorSchemeLocal)).getTextColor();
                    String price = state.price;
                    String unit = state.unit;
                    androidx.compose.ui.Modifier pillRowModifier = TestTagKt.testTag(emptyModifier, "pillRow");
                    // The pill shows the captured label, price and unit in the theme text color,
                    // tagged pillRow for tests.
                    PillItemKt.PillItem(pillRowModifier, priceLabel, null, new ColorValue(colorValue), null, price, unit, composerObj, 6, 52);
                } else {
                    composerObj.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String title = (String) captured2;
                ComposerScope scope = (ComposerScope) receiver;
                androidx.compose.runtime.Composer composerObj2 = (androidx.compose.runtime.Composer) composer;
                int changedInt2 = (Integer) changed;
                scope.getClass();
                int dirtyMask2 = changedInt2 & 0x11;
                boolean shouldRun2 = dirtyMask2 != 16;
                int forceBit2 = changedInt2 & 1;
                if (composerObj2.shouldExecute(shouldRun2, forceBit2)) {
                    // Places children from the start edge and centers them vertically; the same
                    // measure policy object is written onto the node below.
                    androidx.compose.ui.layout.MeasurePolicy column = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerObj2, 48);
                    int hash = Long.hashCode(composerObj2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerObj2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier combined = ComposedModifierKt.materializeModifier(composerObj2, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Without an applier no node can be emitted, so invalidApplier and the throw
                    // after it end the call before startReusableNode.
                    if (composerObj2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // startReusableNode is matched by the endNode at the end of this branch; on
                    // first composition (inserting) a node is built from the ComposeUiNode
                    // constructor, otherwise the existing one is reused.
                    composerObj2.startReusableNode();
                    if (composerObj2.getInserting()) {
                        composerObj2.createNode(constructor);
                    } else {
                        composerObj2.useNode();
                    }
                    // Writes measure policy, composition locals, key hash and modifier onto the
                    // node through the ComposeUiNode setters in this order, with reconcile
                    // applying the deactivated-node assertion before the modifier is set.
                    NodeUpdater.set(composerObj2, column, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerObj2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerObj2, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerObj2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composerObj2, combined, ComposeUiNode.Companion.getSetModifier());
                    CompositionLocal colorLocal = AppThemeKt.colorSchemeLocal;
                    ThemeColors3 colorScheme = (ThemeColors3) composerObj2.consume(colorLocal);
                    // The title is drawn in the theme's secondary color.
                    HeadlineTextKt.HeadlineText(title, null, colorScheme.getSecondaryColor(), composerObj2, 0, 10);
                    // Children sit inside a replace group keyed 807718280, which is closed by
                    // endReplaceGroup before endNode.
                    composerObj2.startReplaceGroup(807718280);
                    CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composerObj2.consume(dimensLocal)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.width(emptyModifier, 8.0F), composerObj2, 0);
                    ((ViDimens) composerObj2.consume(dimensLocal)).getClass();
                    androidx.compose.ui.Modifier iconModifier = ComposeJavaInterop.size(emptyModifier, 24.0F);
                    // The chevron icon has no content description and is tinted with the theme
                    // icon color.
                    ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_chevron_right, composerObj2, 0), null, iconModifier, ((ThemeColors3) composerObj2.consume(colorLocal)).getIconColor(), 0, composerObj2, 56);
                    composerObj2.endReplaceGroup();
                    composerObj2.endNode();
                } else {
                    composerObj2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SensorValueDetails details = (SensorValueDetails) captured2;
                ComposerScope scope2 = (ComposerScope) receiver;
                androidx.compose.runtime.Composer composerObj3 = (androidx.compose.runtime.Composer) composer;
                int changedInt3 = (Integer) changed;
                scope2.getClass();
                int dirtyMask3 = changedInt3 & 0x11;
                boolean shouldRun3 = dirtyMask3 != 16;
                int forceBit3 = changedInt3 & 1;
                if (composerObj3.shouldExecute(shouldRun3, forceBit3)) {
                    // A null details value still opens and closes an empty group; the two branches
                    // use different keys (-698509745 and -698509744) so the composer keeps them
                    // apart when details switches between null and non-null.
                    if (details == null) {
                        composerObj3.startReplaceGroup(-698509745);
                        composerObj3.endReplaceGroup();
                    } else {
                        composerObj3.startReplaceGroup(-698509744);
                        androidx.compose.ui.Modifier bottomSheetModifier = TestTagKt.testTag(emptyModifier, "BOTTOM_SHEET");
                        SensorValueComposablesKt.SensorDetailsContent(bottomSheetModifier, details, composerObj3, 64);
                        composerObj3.endReplaceGroup();
                    }
                } else {
                    composerObj3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
