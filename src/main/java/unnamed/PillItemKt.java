/*
 * Draws a full-width list row with optional colored tags at the start and end, a title/subtitle
 * column that takes the remaining width, and an end-aligned label column. PillItem turns its
 * defaulted arguments into null, wraps each non-null string in a remembered composable lambda, and
 * hands those lambdas and the colors to PillItemLayout. PillItemLayout emits one Row node with two
 * Column children. Both functions pack per-argument change state into an int, three bits per
 * argument after a force bit, and skip their body when nothing changed. Each registers a restart
 * lambda that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class PillItemKt {

    public static final void PillItem(androidx.compose.ui.Modifier modifier, String title, String subtitle, ColorHolder tagColorStart,
            ColorHolder tagColorEnd, String endLabel, String endSubLabel, androidx.compose.runtime.Composer parentComposer,
            int changed, int defaults) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1655930206);
        // dirty holds one 3-bit slot per argument starting at bit 1: modifier uses bits 1-3, title
        // bits 4-6, and so on. Within a slot, 2 means same as last time, 4 means different, 6
        // means static, and 0 means the caller did not know.
        int dirty;
        // A nonzero slot in changed means the caller already knows the state, so composer.changed
        // is asked only when that slot is 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String currentSubtitle;
        // A defaulted argument's slot is forced to static (0x180 for slot 2), so it never triggers
        // execution by itself. Its value is replaced by null only once the body runs.
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            currentSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            currentSubtitle = subtitle;
        }
        int tagColorStartDefault = defaults & 8;
        ColorHolder currentTagColorStart;
        if (tagColorStartDefault != 0) {
            dirty |= 0xc00;
            currentTagColorStart = tagColorStart;
        } else if ((changed & 0xc00) == 0) {
            currentTagColorStart = tagColorStart;
            dirty |= composer.changed(tagColorStart) ? 2048 : 1024;
        } else {
            currentTagColorStart = tagColorStart;
        }
        int tagColorEndDefault = defaults & 0x10;
        ColorHolder currentTagColorEnd;
        if (tagColorEndDefault != 0) {
            dirty |= 0x6000;
            currentTagColorEnd = tagColorEnd;
        } else if ((changed & 0x6000) == 0) {
            currentTagColorEnd = tagColorEnd;
            dirty |= composer.changed(tagColorEnd) ? 16384 : 8192;
        } else {
            currentTagColorEnd = tagColorEnd;
        }
        // Slot 5 (0x30000) is set to static unconditionally. endLabel sits in slot 6 and
        // endSubLabel in slot 7, matching defaults bits 0x40 and 0x80.
        int fullDirty = 0x30000 | dirty;
        int endLabelDefault = defaults & 0x40;
        if (endLabelDefault != 0) {
            // 0x1b0000 is 0x30000 plus 0x180000, so a defaulted endLabel is marked static as well.
            fullDirty = 0x1b0000 | dirty;
        } else if ((0x180000 & changed) == 0) {
            fullDirty |= composer.changed(endLabel) ? 1048576 : 524288;
        }
        int endSubLabelDefault = defaults & 0x80;
        if (endSubLabelDefault != 0) {
            fullDirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            fullDirty |= composer.changed(endSubLabel) ? 8388608 : 4194304;
        }
        String currentEndLabel;
        String currentEndSubLabel;
        // 0x492493 keeps the force bit 0 and the low bit of each of the eight slots. The result
        // equals 0x492492 only when every slot is same or static and the force bit is clear, which
        // is the one case where the body may be skipped. For example, if title changed, its slot
        // holds 32 (bit 5), bit 4 stays clear, and the body runs.
        if (composer.shouldExecute((fullDirty & 0x492493) != 4793490, fullDirty & 1)) {
            // The defaults for subtitle, both colors and both end labels are all null.
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (tagColorStartDefault != 0) {
                currentTagColorStart = null;
            }
            if (tagColorEndDefault != 0) {
                currentTagColorEnd = null;
            }
            if (endLabelDefault != 0) {
                currentEndLabel = null;
            } else {
                currentEndLabel = endLabel;
            }
            if (endSubLabelDefault != 0) {
                currentEndSubLabel = null;
            } else {
                currentEndSubLabel = endSubLabel;
            }
            ComposableLambdaImpl titleContent;
            // Each optional text uses a replace group with a separate key per branch, so a switch
            // between null and non-null is treated as a structural change of that group.
            if (title == null) {
                composer.startReplaceGroup(177945025);
                composer.endReplaceGroup();
                titleContent = null;
            } else {
                composer.startReplaceGroup(177945026);
                // rememberComposableLambda keeps one lambda instance across recompositions and
                // updates the block it wraps, so PillItemLayout's changedInstance check sees a
                // stable reference.
                titleContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1366289021, true, new TextContentLambda(title, 3), composer, 54);
                composer.endReplaceGroup();
            }
            ComposableLambdaImpl subtitleContent;
            if (currentSubtitle == null) {
                composer.startReplaceGroup(178172193);
                composer.endReplaceGroup();
                subtitleContent = null;
            } else {
                composer.startReplaceGroup(178172194);
                subtitleContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-456898242, true, new ComposableContentLambda7(currentSubtitle, 3), composer, 54);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(178517657);
            composer.endReplaceGroup();
            ComposableLambdaImpl endLabelContent;
            if (currentEndLabel == null) {
                composer.startReplaceGroup(178738625);
                composer.endReplaceGroup();
                endLabelContent = null;
            } else {
                composer.startReplaceGroup(178738626);
                endLabelContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(840287298, true, new MenuItemComposable(currentEndLabel, 3), composer, 54);
                composer.endReplaceGroup();
            }
            ComposableLambdaImpl endSubLabelContent;
            if (currentEndSubLabel == null) {
                composer.startReplaceGroup(178959779);
                composer.endReplaceGroup();
                endSubLabelContent = null;
            } else {
                composer.startReplaceGroup(178959780);
                endSubLabelContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-982899965, true, new MenuLabelContent(currentEndSubLabel, 2), composer, 54);
                composer.endReplaceGroup();
            }
            // Only modifier and the two colors have the same slot positions in PillItemLayout
            // (slots 0, 3 and 4), so 0xfc0e forwards just bits 1-3 and 10-15. The new lambdas'
            // slots stay 0, which makes PillItemLayout check them itself. rowContent is passed as
            // null and defaults as 0.
            PillItemLayout(modifier, titleContent, subtitleContent, currentTagColorStart, currentTagColorEnd, null, endLabelContent,
                    endSubLabelContent, composer, fullDirty & 0xfc0e, 0);
        } else {
            // When the body is skipped, the previous output is kept and the restart lambda
            // receives the raw endLabel and endSubLabel.
            composer.skipToGroupEnd();
            currentEndLabel = endLabel;
            currentEndSubLabel = endSubLabel;
        }
        // When a scope is returned, it gets a lambda that reruns PillItem with these values and
        // the original changed and defaults bits, so a restart repeats the same default handling.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PillItemRestartLambda(modifier, title, currentSubtitle, currentTagColorStart, currentTagColorEnd,
                    currentEndLabel, currentEndSubLabel, changed, defaults));
        }
    }

    public static final void PillItemLayout(androidx.compose.ui.Modifier modifier,
            Function3<? super ColumnContent, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> titleContent,
            Function3<? super ColumnContent, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> subtitleContent,
            ColorHolder tagColorStart, ColorHolder tagColorEnd,
            Function3<? super RowContent, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> rowContent,
            Function3<? super ColumnContent, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> endLabelContent,
            Function3<? super ColumnContent, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> endSubLabelContent,
            androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1090619118);
        Applier<?> applier = composer.getApplier();
        // The defaults bits map to argument positions as follows: 1 is modifier, 4 is
        // subtitleContent, 0x10 is tagColorEnd and 0x80 is endSubLabelContent. The other arguments
        // are never defaulted here.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Lambda arguments are compared with changedInstance, which checks reference identity
            // rather than equals.
            dirty |= composer.changedInstance(titleContent) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        Function3 currentSubtitleContent;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            currentSubtitleContent = subtitleContent;
        } else if ((changed & 0x180) == 0) {
            currentSubtitleContent = subtitleContent;
            dirty |= composer.changedInstance(subtitleContent) ? 256 : 128;
        } else {
            currentSubtitleContent = subtitleContent;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(tagColorStart) ? 2048 : 1024;
        }
        int tagColorEndDefault = defaults & 0x10;
        if (tagColorEndDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(tagColorEnd) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(rowContent) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(endLabelContent) ? 1048576 : 524288;
        }
        int endSubLabelDefault = defaults & 0x80;
        if (endSubLabelDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(endSubLabelContent) ? 8388608 : 4194304;
        }
        Function3 currentEndSubLabelContent;
        ColorHolder currentTagColorEnd;
        // This is the same skip check as in PillItem, over the same eight slot positions.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // A defaulted modifier becomes the empty Modifier. A defaulted subtitle, end color or
            // end sub-label becomes null.
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (subtitleDefault != 0) {
                currentSubtitleContent = null;
            }
            if (tagColorEndDefault != 0) {
                currentTagColorEnd = null;
            } else {
                currentTagColorEnd = tagColorEnd;
            }
            if (endSubLabelDefault != 0) {
                currentEndSubLabelContent = null;
            } else {
                currentEndSubLabelContent = endSubLabelContent;
            }
            // The row's modifier chain is built in this order: fill max width, minimum height 52,
            // theme background on a rectangle shape, height 64, then padding with 16 and 0.
            androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(currentModifier, 1.0F);
            SharedHelpers2.dimens(composer).getClass();
            androidx.compose.ui.Modifier minHeight = ComposeJavaInterop.defaultMinSize(fullWidth, Float.NaN, 52.0F);
            long backgroundColor = AppTheme.colors(composer).background();
            Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier withBackground = ComposeJavaInterop.background(minHeight, backgroundColor, rectangleShape);
            SharedHelpers2.dimens(composer).getClass();
            androidx.compose.ui.Modifier withHeight = ComposeJavaInterop.height(withBackground, 64.0F);
            SharedHelpers2.dimens(composer).getClass();
            androidx.compose.ui.Modifier padded = Preconditions5.padding(withHeight, 16.0F, 0.0F, 2);
            SharedHelpers2.dimens(composer).getClass();
            // Row children are spaced 8 apart and centered vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeJavaInterop.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer, 48);
            // The composite key hash, the current locals and the materialized modifier are
            // captured before the node is started, so that they can be set on it right after.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier. Without one, invalidApplier is called and
            // execution does not continue to the node.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // During insertion a new ComposeUiNode is created from the constructor. On
            // recomposition the existing node at this position is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The node's measure policy, locals, hash and modifier are each handed to NodeUpdater
            // together with the ComposeUiNode setter that applies them.
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, rowLocals, setLocals);
            Integer compoundHash = rowHash;
            Function2<ComposeUiNode, Integer, Unit> setCompoundHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, compoundHash, setCompoundHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, onAttach);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, rowModifier, setModifier);
            // The start tag is an 8 by 48 Spacer, clipped to rounded corners of radius 4 and
            // filled with tagColorStart as a background.
            if (tagColorStart == null) {
                composer.startReplaceGroup(-607323577);
                composer.endReplaceGroup();
            } else {
                long startColor = tagColorStart.value;
                composer.startReplaceGroup(-607323576);
                SharedHelpers2.dimens(composer).getClass();
                androidx.compose.ui.Modifier tagHeight = ComposeJavaInterop.height(companion, 48.0F);
                SharedHelpers2.dimens(composer).getClass();
                androidx.compose.ui.Modifier tagWidth = ComposeJavaInterop.width(tagHeight, 8.0F);
                SharedHelpers2.dimens(composer).getClass();
                androidx.compose.ui.Modifier tag = ComposeJavaInterop.background(androidx.compose.ui.draw.ClipKt.clip(tagWidth, ComposeJavaInterop.roundedCornerShape(4.0F)), startColor, rectangleShape);
                // The tag's color is exposed as an ARGB int in its semantics, next to the test tag
                // "PillItemPillTag" that both tags share.
                int startArgb = ColorConverter.toArgb(startColor);
                KProperty<Object>[] delegatedProperties = PillSemantics.delegatedProperties;
                tag.getClass();
                androidx.compose.foundation.layout.SpacerKt.Spacer(TestTagKt.testTag(ModifierUtils.semantics(tag, false, new ColorSemanticsLambda(startArgb)), "PillItemPillTag"), composer, 0);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            // The end tag has the same size and clip but paints its color through a drawBehind
            // lambda instead of a background modifier.
            if (currentTagColorEnd == null) {
                composer.startReplaceGroup(-606899559);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-606899558);
                SharedHelpers2.dimens(composer).getClass();
                androidx.compose.ui.Modifier tagHeight = ComposeJavaInterop.height(companion, 48.0F);
                SharedHelpers2.dimens(composer).getClass();
                androidx.compose.ui.Modifier tagWidth = ComposeJavaInterop.width(tagHeight, 8.0F);
                SharedHelpers2.dimens(composer).getClass();
                androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(tagWidth, ComposeJavaInterop.roundedCornerShape(4.0F));
                // The draw lambda is rebuilt only when tagColorEnd's slot (bits 13-15) reads
                // exactly different (16384), or when nothing is remembered yet. A static slot,
                // 0x6000, keeps the old lambda.
                boolean z = (dirty & 0xe000) == 16384;
                Object objU = composer.rememberedValue();
                if (z || objU == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    objU = new LambdaDispatcher10(currentTagColorEnd, 11);
                    composer.updateRememberedValue(objU);
                }
                androidx.compose.ui.Modifier tag = DrawModifiers.drawBehind(clipped, (Function1) objU);
                int endArgb = ColorConverter.toArgb(currentTagColorEnd.value);
                KProperty<Object>[] delegatedProperties = PillSemantics.delegatedProperties;
                tag.getClass();
                androidx.compose.foundation.layout.SpacerKt.Spacer(TestTagKt.testTag(ModifierUtils.semantics(tag, false, new ColorSemanticsLambda(endArgb)), "PillItemPillTag"), composer, 0);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            if (rowContent == null) {
                composer.startReplaceGroup(-606067457);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1227375426);
                // Moves rowContent's slot from bits 16-18 down to bits 4-6 and marks the scope
                // slot static with 6. For example, a different rowContent (0x20000 in dirty)
                // becomes 0x20.
                Integer rowContentChanged = ((dirty >> 12) & 0x70) | 6;
                rowContent.k(NoOpListener2.instance, composer, rowContentChanged);
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            // The start column gets weight 1, so it fills the width left in the row, spaces its
            // children 4 apart and aligns them to the start.
            androidx.compose.ui.Modifier startColumnWeight = RowContent.weight(companion, 1.0F);
            SharedHelpers2.dimens(composer).getClass();
            androidx.compose.ui.layout.MeasurePolicy startColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeJavaInterop.spacedBy(4.0F), Alignment.Companion.getStart(), composer, 0);
            int startColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap startColumnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier startColumnModifier = ComposedModifierKt.materializeModifier(composer, startColumnWeight);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, startColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, startColumnLocals, setLocals);
            NodeHashUpdater.updateCompoundHash(startColumnHash, composer, setCompoundHash, composer, onAttach);
            NodeUpdater.set(composer, startColumnModifier, setModifier);
            ColumnContentImpl columnScope = ColumnContentImpl.instance;
            if (titleContent == null) {
                composer.startReplaceGroup(-1296254359);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(789469336);
                // title's slot already sits at bits 4-6 in dirty, so it is passed through without
                // a shift.
                titleContent.invoke(columnScope, composer, 6 | (dirty & 0x70));
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            if (currentSubtitleContent == null) {
                composer.startReplaceGroup(-1296216663);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(789470552);
                // Shifting right by 3 moves subtitle's slot from bits 7-9 into bits 4-6.
                currentSubtitleContent.k(columnScope, composer, 6 | ((dirty >> 3) & 0x70));
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            // Closes the start column while the row node stays open for the end column.
            composer.endNode();
            SharedHelpers2.dimens(composer).getClass();
            // The end column has no weight, so it takes only its content's width, and it aligns
            // its children to the end.
            androidx.compose.ui.layout.MeasurePolicy endColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeJavaInterop.spacedBy(4.0F), Alignment.Companion.getEnd(), composer, 48);
            int endColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap endColumnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier endColumnModifier = ComposedModifierKt.materializeModifier(composer, companion);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, endColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, endColumnLocals, setLocals);
            NodeHashUpdater.updateCompoundHash(endColumnHash, composer, setCompoundHash, composer, onAttach);
            NodeUpdater.set(composer, endColumnModifier, setModifier);
            if (endLabelContent == null) {
                composer.startReplaceGroup(-1780970158);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1328022671);
                // Shifting right by 15 moves endLabel's slot from bits 19-21 into bits 4-6.
                endLabelContent.invoke(columnScope, composer, 6 | ((dirty >> 15) & 0x70));
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            if (currentEndSubLabelContent == null) {
                composer.startReplaceGroup(-1780935438);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1328023791);
                // Shifting right by 18 moves endSubLabel's slot from bits 22-24 into bits 4-6.
                currentEndSubLabelContent.k(columnScope, composer, 6 | ((dirty >> 18) & 0x70));
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            // The first endNode closes the end column and the second closes the row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            currentTagColorEnd = tagColorEnd;
            currentEndSubLabelContent = endSubLabelContent;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved modifier, subtitle, end color and end
            // sub-label, but the original changed and defaults bits.
            scope.updateScope(new ComposableCallWrapper(currentModifier, titleContent, currentSubtitleContent, tagColorStart, currentTagColorEnd,
                    rowContent, endLabelContent, currentEndSubLabelContent, changed, defaults));
        }
    }
}
