/*
 * Builds the header of a bottom modal with Jetpack Compose: a full-width column holding a tagged
 * title and an optional subtitle, plus a separate row that pairs a tinted icon with a headline
 * text. showHeaderFromResources turns string resource ids into text and hands off to showHeader,
 * moving its change bits to the positions showHeader expects. Each function follows the same
 * restartable pattern: open a restart group, work out per-parameter change bits, skip when nothing
 * changed, fill in defaults between startDefaults and endDefaults, emit the layout node, and
 * register a lambda that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ComposablesKt;

public final class BottomModalHeaderKt {
    // Flag arithmetic below follows the Compose compiler's changed/default bit encoding.
    public static final void showHeaderFromResources(Modifier modifier, int titleRes, Integer subtitleRes,
            float bottomPadding, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-1782304515);
        // Bit 0 of defaults means modifier was omitted, value 4 means subtitleRes and value 8
        // means bottomPadding, matching parameter positions 0, 2 and 3.
        int modifierDefault = defaults & 1;
        // Parameter n owns a 3-bit slot starting at bit 3n+1. For modifier, 6 marks it static when
        // defaulted; otherwise 4 or 2 records changed or unchanged, unless the caller already sent
        // bits. titleRes is always compared and gets 32 or 16 in slot 1.
        int flags = (modifierDefault != 0 ? changed | 6
                : (changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed)
                | (composerImpl.changed(titleRes) ? 32 : 16);
        int subtitleDefault = defaults & 4;
        int dirty;
        Integer subtitle;
        if (subtitleDefault != 0) {
            dirty = flags | 0x180;
            subtitle = subtitleRes;
        } else {
            subtitle = subtitleRes;
            dirty = flags | (composerImpl.changed(subtitleRes) ? 256 : 128);
        }
        // Padding bits live in slot 3 (0xc00) and are only worked out when the caller sent none; a
        // defaulted padding counts as unchanged (1024) because its value is fixed.
        if ((changed & 0xc00) == 0) {
            int paddingFlag;
            if ((defaults & 8) == 0 && composerImpl.changed(bottomPadding)) {
                paddingFlag = 2048;
            } else {
                paddingFlag = 1024;
            }
            dirty |= paddingFlag;
        }
        Modifier resolvedModifier;
        // 0x493 keeps the force bit and the low bit of all four slots, and equals 0x492 only when
        // every parameter is unchanged or static and nothing forces a run. For example, a changed
        // titleRes sets 32 instead of 16, bit 4 drops out, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            String subtitleText = null;
            // This path keeps the arguments as passed. The else path substitutes defaults:
            // Modifier.Companion, no subtitle, and padding 32.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // A defaulted padding must not carry slot-3 change bits into the call below, so
                // they are cleared.
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                resolvedModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (subtitleDefault != 0) {
                    subtitle = null;
                }
                if ((defaults & 8) != 0) {
                    ((ViDimens) composerImpl.consume(AppThemeKt.dimensLocal)).getClass();
                    // The dimensions local is only read and null-checked; the padding comes from
                    // here rather than the caller, so its slot bits are cleared.
                    dirty &= ~0x1c00;
                    resolvedModifier = modifier;
                    bottomPadding = 32.0F;
                } else {
                    resolvedModifier = modifier;
                }
            }
            // endDefaults must pair with startDefaults on both branches before any content is
            // emitted.
            composerImpl.endDefaults();
            String titleText = CommonUtils3.getStringResource(titleRes, composerImpl);
            // The subtitle id is looked up only when present; otherwise subtitleText stays null
            // and showHeader draws no subtitle. The two keys differ so that switching cases
            // replaces the group.
            if (subtitle == null) {
                composerImpl.startReplaceGroup(2047190842);
            } else {
                composerImpl.startReplaceGroup(2047190843);
                subtitleText = CommonUtils3.getStringResource(subtitle, composerImpl);
            }
            composerImpl.endReplaceGroup();
            // Modifier bits stay in slot 0 (0xe), and the padding slot moves from bits 10–12 to
            // 16–18; a changed padding 2048 becomes 131072, showHeader's changed value for its
            // sixth parameter. Title and subtitle get no bits, so showHeader compares the strings
            // itself. Defaults 24 sets bits 3 and 4, so both alignments take showHeader's
            // defaults.
            showHeader(resolvedModifier, titleText, subtitleText, 0, 0, bottomPadding, composerImpl,
                    dirty & 0xe | 0x70000 & dirty << 6, 24);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // A scope is returned only when the body read something that can invalidate it. The lambda
        // then reruns this function with the resolved arguments and the original flag words.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParamsLambda(resolvedModifier, titleRes, subtitle, bottomPadding, changed, defaults));
        }
    }

    public static final void showHeader(Modifier modifier, String title, String subtitle, int titleAlign,
            int subtitleAlign, float bottomPadding, Composer composer, int changed, int defaults) {
        // A null title throws NullPointerException before any group is opened.
        title.getClass();
        Composer composerImpl = composer.startRestartGroup(-1805149941);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String resolvedSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            resolvedSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            resolvedSubtitle = subtitle;
            dirty |= composerImpl.changed(subtitle) ? 256 : 128;
        } else {
            resolvedSubtitle = subtitle;
        }
        // Without caller bits, slot 3 is set to unchanged (0x400) without comparing titleAlign.
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        // subtitleAlign sits in slot 4 (0x6000) and is compared unless bit 0x10 of defaults is
        // set: 16384 means changed and 8192 unchanged. bottomPadding below uses slot 5 and bit
        // 0x20 in the same way.
        if ((changed & 0x6000) == 0) {
            int alignFlag;
            if ((defaults & 0x10) == 0 && composerImpl.changed(subtitleAlign)) {
                alignFlag = 16384;
            } else {
                alignFlag = 8192;
            }
            dirty |= alignFlag;
        }
        if ((0x30000 & changed) == 0) {
            int paddingFlag;
            if ((defaults & 0x20) == 0 && composerImpl.changed(bottomPadding)) {
                paddingFlag = 131072;
            } else {
                paddingFlag = 65536;
            }
            dirty |= paddingFlag;
        }
        // 0x12493 picks the force bit and the low bit of all six slots. 0x12492 means every slot
        // is unchanged or static, so the body is skipped.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            int resolvedDirty;
            // When rerun with the force bit and defaults still valid, the earlier values stand.
            // Only the bits of defaulted slots are masked out: slot 3 always, slot 4 under 0x10,
            // and slot 5 under 0x20.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                int masked = dirty & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    masked = dirty & ~0xfc00;
                }
                resolvedDirty = (defaults & 0x20) != 0 ? masked & ~0x70000 : masked;
            } else {
                // This branch fills in defaults: Modifier.Companion, no subtitle, subtitleAlign 3
                // and padding 32 when defaulted, and titleAlign 3 on every pass.
                if (modifierDefault != 0) {
                    resolvedModifier = companion;
                }
                if (subtitleDefault != 0) {
                    resolvedSubtitle = null;
                }
                resolvedDirty = dirty & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    resolvedDirty = dirty & ~0xfc00;
                    subtitleAlign = 3;
                }
                if ((defaults & 0x20) != 0) {
                    ((ViDimens) composerImpl.consume(AppThemeKt.dimensLocal)).getClass();
                    bottomPadding = 32.0F;
                    resolvedDirty &= ~0x70000;
                }
                titleAlign = 3;
            }
            composerImpl.endDefaults();
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            CompositionLocal dimensLocal = AppThemeKt.dimensLocal;
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            // The fixed paddings 16, 8 and 16 plus bottomPadding come first, and the caller's
            // modifier is chained after them, so it acts inside the padded area.
            Modifier padded = Preconditions5.padding(fullWidth, 16.0F, 8.0F, 16.0F, bottomPadding).then(resolvedModifier);
            Alignment.Horizontal alignment = AlignmentStrategy.Alignments.headerAlignment;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerImpl, 48);
            // The key hash, current locals and materialized modifier are captured before the node
            // is opened and then set on it below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and the setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localValueMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier titleWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            // The test tag lets UI tests find the title.
            Modifier titleModifier = TestTagKt.testTag(
                    Preconditions5.paddingDefault(titleWidth, 0.0F, 0.0F, 0.0F, 24.0F, 7), "BottomModalHeaderTitle");
            ColorsPalette titleAlignment = new ColorsPalette(titleAlign);
            // Shifting by 3 moves title's slot-1 bits into slot 0 for InfoText.show, whose first
            // argument is the title. The same shift moves subtitleAlign's bits 13–15 to 10–12 for
            // the subtitle call.
            int shifted = resolvedDirty >> 3;
            InfoText.show(title, titleModifier, 0L, titleAlignment, composerImpl, shifted & 0xe, 4);
            if (resolvedSubtitle == null) {
                composerImpl.startReplaceGroup(-1736237712);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1736237711);
                Modifier subtitleModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F),
                        "BottomModalHeaderSubtitle");
                TextFunctionsKt.StyledStringText(0, 0, shifted & 0x1c00 | 0x30, 116, 0L,
                        new ColorsPalette(subtitleAlign), null, composerImpl, subtitleModifier, resolvedSubtitle);
                composerImpl.endReplaceGroup();
            }
            // endNode closes the column opened by startReusableNode, and the children must be
            // emitted between the two.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRecomposeLambda(resolvedModifier, title, resolvedSubtitle, titleAlign, subtitleAlign,
                    bottomPadding, changed, defaults));
        }
    }

    /**
     * Draws a full-width row of a content-coloured icon and a headline text, both from resource
     * ids and both tagged for UI tests. The slots are iconRes 0, textRes 1 and modifier 2. iconRes
     * and textRes are compared on every call, and modifier only when the caller sent no slot-2
     * bits.
     */
    public static final void showHeaderParagraph(int iconRes, int textRes, int changed, Composer composer,
            Modifier modifier) {
        Composer composerImpl = composer.startRestartGroup(-190226616);
        int flags = (composerImpl.changed(iconRes) ? 4 : 2) | changed | (composerImpl.changed(textRes) ? 32 : 16);
        int dirty = (changed & 0x180) == 0 ? flags | (composerImpl.changed(modifier) ? 256 : 128) : flags;
        // 0x93 covers the force bit and the low bit of the three slots; 146 (0x92) means all are
        // unchanged, so the row is skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ((ViDimens) composerImpl.consume(AppThemeKt.dimensLocal)).getClass();
            Arrangement.h spacing = new Arrangement.h(8.0F, true, new MultiFunctionAdapter2(4));
            // fillMaxWidth is appended to the caller's modifier, so the caller's modifiers apply
            // first.
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, AlignmentStrategy.Alignments.paragraphAlignment,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localValueMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            long iconTint = ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).getContentColor();
            Modifier.Companion companion = Modifier.Companion;
            // The drawable id is also stored as a semantics property on the icon, and dirty & 0xe
            // passes on iconRes's slot-0 bits.
            ImageIconKt.ContentImage(iconRes, CardSemanticsProperties.semanticsDrawableId(
                    TestTagKt.testTag(companion, "BottomModalHeaderParagraphIcon"), iconRes), null, iconTint,
                    0.0F, composerImpl, dirty & 0xe, 20);
            long textColor = ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).getContentColor();
            // dirty >> 3 & 0xe moves textRes's slot-1 bits into slot 0, and 0x30 marks the tagged
            // modifier static.
            HeadlineTextKt.HeadlineText(textRes, TestTagKt.testTag(companion, "BottomModalHeaderParagraphText"),
                    textColor, null, composerImpl, dirty >> 3 & 0xe | 0x30, 8);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierContentLambda3(iconRes, textRes, changed, modifier));
        }
    }
}
