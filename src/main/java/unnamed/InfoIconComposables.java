/*
 * Draws an info banner: a row holding an info icon, a spacer and text, with padding and an
 * optional background colour. a resolves a string resource id and delegates to b, which emits the
 * row's layout node and its children itself. Both follow the Compose compiler's convention: a
 * Composer, a changed mask with three bits per argument slot, and a default mask whose bits 16 and
 * 32 mark background and arrangement as omitted. Each method ends its restart group by registering
 * a holder with the same arguments, so it can run again on recomposition.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class InfoIconComposables {
    public static final void a(androidx.compose.ui.Modifier modifier, int textRes, ColorValue iconTint, ColorValue background, AlignmentStrategy.ArrangementFn arrangement, int rowMaxLines, androidx.compose.runtime.Composer aVar, int changed, int changed1) {
        int i;
        modifier.getClass();
        androidx.compose.runtime.Composer g = aVar.startRestartGroup(-1689677600);
        if ((changed & 6) == 0) {
            // Slot 0 of the mask covers modifier. A value of 4 marks it changed and 2 marks it
            // unchanged. The comparison is skipped when the caller has already set either bit
            // (mask 6).
            i = (g.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        int changed2 = i | (g.changed(textRes) ? 32 : 16);
        // The drawable id takes slot 2 even though it is not a parameter, which keeps the slot
        // layout identical to b's.
        int changed3 = changed2 | (g.changed(R.drawable.ic_info) ? 256 : 128);
        int changed4 = changed3 | (g.changed(iconTint) ? 2048 : 1024);
        int changed5 = changed1 & 16;
        // An omitted background or arrangement is marked static in its slot (24576 or 196608), so
        // it never forces the body to run. The default values are filled in below.
        int changed6 = changed4 | (changed5 != 0 ? 24576 : g.changed(background) ? 16384 : 8192);
        int changed7 = changed1 & 32;
        if (changed7 != 0) {
            changed6 |= 196608;
        } else if ((changed & 196608) == 0) {
            changed6 |= g.changed(arrangement) ? 131072 : 65536;
        }
        // Slot 6 is forced to static because rowMaxLines is not forwarded: b always receives
        // Integer.MAX_VALUE.
        int changed8 = changed6 | 1572864;
        // 599186 is the unchanged value of all seven slots, and 599187 adds the force bit. The
        // body is therefore skipped only when every slot is unchanged or static and bit 0 is
        // clear.
        if (g.shouldExecute((599187 & changed8) != 599186, changed8 & 1)) {
            if (changed5 != 0) {
                background = null;
            }
            if (changed7 != 0) {
                arrangement = AlignmentStrategy.Alignments.verticalCenter;
            }
            // The mask 0x3fff8e clears bit 0 and slot 1, so b compares the resolved string itself
            // instead of inheriting a verdict about the resource id. The other slots carry over
            // unchanged.
            b(modifier, MiscHelpers.stringResource(textRes, g), iconTint, background, arrangement, Integer.MAX_VALUE, g, changed8 & 0x3fff8e, 0);
            rowMaxLines = Integer.MAX_VALUE;
        } else {
            g.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope gVarW = g.endRestartGroup();
        if (gVarW != null) {
            gVarW.updateScope(new InfoIconComposablesHolder(modifier, textRes, iconTint, background, arrangement, rowMaxLines, changed, changed1));
        }
    }

    public static final void b(androidx.compose.ui.Modifier modifier, String text, ColorValue iconTint, ColorValue background, AlignmentStrategy.ArrangementFn arrangement, int rowMaxLines, androidx.compose.runtime.Composer aVar, int changed, int changed1) {
        int i;
        // getClass throws NullPointerException for a null modifier or text, so both arguments are
        // required.
        modifier.getClass();
        text.getClass();
        androidx.compose.runtime.Composer g = aVar.startRestartGroup(-2051314182);
        if ((changed & 6) == 0) {
            i = (g.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= g.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= g.changed(R.drawable.ic_info) ? 256 : 128;
        }
        int i2 = i;
        if ((changed & 3072) == 0) {
            i2 |= g.changed(iconTint) ? 2048 : 1024;
        }
        int changed2 = changed1 & 16;
        if (changed2 != 0) {
            i2 |= 24576;
        } else if ((changed & 24576) == 0) {
            i2 |= g.changed(background) ? 16384 : 8192;
        }
        int changed3 = changed1 & 32;
        if (changed3 != 0) {
            i2 |= 196608;
        } else if ((changed & 196608) == 0) {
            i2 |= g.changed(arrangement) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i2 |= g.changed(rowMaxLines) ? 1048576 : 524288;
        }
        if (g.shouldExecute((599187 & i2) != 599186, i2 & 1)) {
            if (changed2 != 0) {
                background = null;
            }
            // The default is the vertical centre as the tree's own alignment type, which
            // Alignments keeps under horizontalCenter (a BiasAlignment2.Vertical with bias 0).
            AlignmentStrategy.ArrangementFn verticalCenter = AlignmentStrategy.Alignments.horizontalCenter;
            if (changed3 != 0) {
                arrangement = verticalCenter;
            }
            CompositionLocal themeLocal = AppThemeKt.localDimensions;
            ((ViDimens) g.consume(themeLocal)).getClass();
            // A null background becomes ColorValue.unspecified with a rectangle shape. The
            // modifier first passes through withColorFilter with DpDimension.rounded(8.0f) before
            // the background is applied.
            androidx.compose.ui.Modifier dVarA = ComposeJavaInterop.background(CommonUtilsKt.withColorFilter(modifier, DpDimension.rounded(8.0f)), background != null ? background.value : ColorValue.unspecified, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            ((ViDimens) g.consume(themeLocal)).getClass();
            androidx.compose.ui.Modifier dVarM = Preconditions5.padding(dVarA, 8.0f);
            androidx.compose.ui.layout.MeasurePolicy sVarA = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), g, 48);
            int hashCode = Long.hashCode(g.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = g.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier dVarC = ComposedModifierKt.materializeModifier(g, dVarM);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            if (g.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            g.startReusableNode();
            // While inserting, a new node is created from the ComposeUiNode constructor. On
            // recomposition the existing node is reused, and the sets below update its measure
            // policy, locals, key hash and modifier.
            if (g.getInserting()) {
                g.createNode(function0);
            } else {
                g.useNode();
            }
            NodeUpdater.set(g, sVarA, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(g, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(g, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(g, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(g, dVarC, ComposeUiNode.Companion.getSetModifier());
            ValueModifierElement modifier2 = new ValueModifierElement(arrangement);
            // i3 shifts the mask down by two slots, so i3 & 0xe moves slot 2, the drawable id,
            // into slot 0 for painterResource.
            int i3 = i2 >> 6;
            Painter painterA = PainterResources_androidKt.painterResource(R.drawable.ic_info, g, i3 & 0xe);
            long tint;
            // The two replace groups use different keys, so switching between a given and a
            // missing tint keeps their slots apart. A null tint falls back to the ambient content
            // colour.
            if (iconTint == null) {
                g.startReplaceGroup(531604477);
                tint = ((ColorValue) g.consume(ContentColorKt.localContentColor)).value;
                g.endReplaceGroup();
            } else {
                g.startReplaceGroup(531603671);
                g.endReplaceGroup();
                tint = iconTint.value;
            }
            ComposeJavaInterop.Icon(painterA, null, modifier2, tint, 0, g, 0);
            ((ViDimens) g.consume(themeLocal)).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.width(androidx.compose.ui.Modifier.Companion, 8.0f), g, 0);
            // i2 >> 3 & 0xe moves the text slot into slot 0, and 0xe000 & i3 moves rowMaxLines
            // from slot 6 to slot 4, matching their argument positions. The default mask 110 sets
            // bits 1, 2, 3, 5 and 6.
            TextComposables2.styledTextOverflow(text, null, 0L, null, rowMaxLines, 0, g, i2 >> 3 & 0xe | 0xe000 & i3, 110);
            g.endNode();
        } else {
            g.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope gVarW = g.endRestartGroup();
        if (gVarW != null) {
            gVarW.updateScope(new InfoBannerHolder(modifier, text, iconTint, background, arrangement, rowMaxLines, changed, changed1));
        }
    }
}
