/*
 * Renders an informational note row with Compose: an info icon, a spacer of width 8.0 and a column
 * holding caller-supplied content, optionally followed by an underlined clickable link with an
 * arrow. InfoNoteContent emits the layout nodes itself. InfoNoteWithText and InfoNoteWithLink wrap
 * their text in a remembered composable lambda and pass it to InfoNoteContent.
 * InfoNoteWithResource first resolves a string resource and then goes through InfoNoteWithLink.
 * Every function follows the same restartable-group protocol: build a dirty bitmask of
 * per-parameter change slots, let the composer decide whether to run or skip, then register a
 * restart callback that captures the arguments for recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class InfoNoteKt {
    /**
     * Shows an AnnotatedString as the note body with no link. Only modifier and text are compared
     * with the composer; the other parameter slots come from a constant OR'ed into dirty.
     */
    public static final void InfoNoteWithText(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.AnnotatedString text,
            Alignment.Vertical alignment, float paddingHorizontal, float paddingVertical, float paddingBottom,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1823677720);
        // As the code lays it out, bit 0 comes from changed. Bits 1-3 hold modifier, set to 4 when
        // the composer reports a change and 2 when not. Bits 4-6 hold text, set to 32 or 16. Every
        // higher slot is filled from the constant, so it is never compared here.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16) | 0xd92580;
        Alignment.Vertical resolvedAlignment;
        // The masked dirty test and bit 0 feed shouldExecute. If it returns false, the else branch
        // calls skipToGroupEnd and the previous output is kept.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyWithDefaults;
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the passed alignment is kept. In every other case the branch below
            // supplies alignment and the paddings.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears the three padding slots at bits 10-18. Of this value, only the modifier
                // slot (dirtyWithDefaults & 0xe) is forwarded below.
                dirtyWithDefaults = dirty & ~0x7fc00;
                resolvedAlignment = alignment;
            } else {
                CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
                ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
                ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
                dirtyWithDefaults = dirty & ~0x7fc00;
                Alignment.Vertical top = Alignment.Companion.getTop();
                // On this path each padding becomes 16 and alignment becomes top, whatever the
                // caller passed. These resolved values also go into the restart callback at the
                // end.
                paddingHorizontal = 16.0F;
                paddingVertical = 16.0F;
                paddingBottom = 16.0F;
                resolvedAlignment = top;
            }
            composerImpl.endDefaults();
            // The text is wrapped in a remembered composable lambda that serves as the note body.
            // linkText and onLinkClick are passed as null, so InfoNoteContent adds no link row.
            // Only the modifier slot is forwarded; the constant supplies all the other slots.
            InfoNoteContent(modifier, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1550329522, true, new ScreenLambda6(text, 5), composerImpl, 54),
                    resolvedAlignment, paddingHorizontal, paddingVertical, paddingBottom, null, null, composerImpl,
                    dirtyWithDefaults & 0xe | 0xd801b0);
        } else {
            // Skipped: the previous output stays, and the caller's alignment is captured for the
            // restart callback.
            composerImpl.skipToGroupEnd();
            resolvedAlignment = alignment;
        }
        // endRestartGroup returns a scope only when this group can be recomposed. That scope
        // receives a TextBlockContent built from this call's values, so Compose can rerun the
        // function with them.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TextBlockContent(modifier, text, resolvedAlignment, paddingHorizontal,
                    paddingVertical, paddingBottom, changed));
        }
    }

    /**
     * Emits an outer Row holding the info icon, a spacer and a Column. The Column runs content
     * and, when both linkText and onLinkClick are non-null, appends a clickable Row with the link
     * text and an arrow. Each parameter owns a three-bit slot of changed, from modifier at bits
     * 1-3 up to onLinkClick at bits 22-24.
     */
    public static final void InfoNoteContent(androidx.compose.ui.Modifier modifier, ComposableLambdaImpl content,
            Alignment.Vertical alignment, float paddingHorizontal, float paddingVertical, float paddingBottom,
            String linkText, Function0 onLinkClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(2117079096);
        Applier<?> applier = composerImpl.getApplier();
        int dirty;
        // A slot the caller left at zero is filled by asking the composer; for modifier, 4 means
        // changed and 2 means the same. The checks below repeat this for every slot, using
        // changedInstance for content and onLinkClick.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(alignment) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(paddingHorizontal) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(paddingVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(paddingBottom) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(linkText) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onLinkClick) ? 8388608 : 4194304;
        }
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            // Nothing here has defaults, so the defaults group is simply opened and closed. It is
            // skipped when bit 0 is set and the defaults are valid.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The padding helper receives paddingHorizontal, paddingVertical, paddingHorizontal
            // and paddingBottom on a full-width modifier. The caller's modifier is appended with
            // then, so it applies inside that padding.
            androidx.compose.ui.Modifier rowModifier = Preconditions5.padding(SizeKt.fillMaxWidth(companion, 1.0F), paddingHorizontal,
                    paddingVertical, paddingHorizontal, paddingBottom).then(modifier);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // The alignment slot (mask 0x380, bits 7-9) is shifted to bits 4-6. That is the second
            // slot, matching alignment's position as the second argument of rowMeasurePolicy.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                    alignment, composerImpl, (dirty & 0x380) >> 3 & 0x70);
            // These values are pushed into the node below: the composite key hash folded from long
            // to int, the current composition locals, and the modifier materialized against this
            // composer.
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A null applier means nodes cannot be emitted. invalidApplier raises an error, so the
            // throw null is never reached.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The existing Row node is reused on recomposition and created only while the composer
            // is inserting. The Column and the link Row repeat this pattern, and each start needs
            // its own matching endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Node properties are applied in a fixed order: measure policy, composition locals,
            // key hash, the deactivated-node assertion through reconcile, and finally the
            // modifier.
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            Integer rowKeyHashValue = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, rowKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyUpdate);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, rowMaterialized, setModifier);
            // The icon carries test tag InfoNoteIconTag and a semantics entry with the ic_info
            // drawable id, which lets UI tests find it.
            androidx.compose.ui.Modifier iconModifier = CardSemanticsProperties.semanticsDrawableId(
                    TestTagKt.testTag(companion, "InfoNoteIconTag"), R.drawable.ic_info);
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_info, composerImpl, 0);
            CompositionLocal colorsLocal = AppThemeKt.colorSchemeLocal;
            // Draws ic_info using the info icon color read from colorSchemeLocal.
            ComposeJavaInterop.Icon(painter, null, iconModifier,
                    ((ThemeColors3) composerImpl.consume(colorsLocal)).getInfoIconColor(), 0, composerImpl, 0);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.width(companion, 8.0F), composerImpl, 0);
            // The Column fills the remaining width. Through RowScope.align it is centered
            // vertically inside the Row, regardless of the alignment the Row itself was given.
            androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0F)
                    .then(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, Alignment.Companion.getCenterVertically()));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, columnLocals, setLocals);
            NodeUpdater.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdate);
            NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
            // The content slot (bits 4-6) is shifted down to bits 1-3, the lambda's first slot, so
            // its change state travels with it.
            content.invoke(composerImpl, dirty >> 3 & 0xe);
            // A link appears only when linkText and onLinkClick are both non-null; if either is
            // missing, the empty group below is used instead.
            if (linkText != null && onLinkClick != null) {
                // The two branches use different replace-group keys, so toggling the link on or
                // off replaces the group instead of reusing mismatched slots.
                composerImpl.startReplaceGroup(-2023763339);
                ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
                androidx.compose.ui.Modifier linkPadding = Preconditions5.paddingDefaults(companion, 0.0F, 8.0F, 1);
                // The click lambda is rebuilt only in two cases: the onLinkClick slot (bits 22-24)
                // holds 8388608, the value set when changedInstance saw a new instance, or nothing
                // is remembered yet. Otherwise the remembered InvokeActionLambda is reused across
                // recompositions.
                int clickChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object clickAction = composerImpl.rememberedValue();
                if (clickChanged != 0 || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    clickAction = new InvokeActionLambda(0, onLinkClick);
                    composerImpl.updateRememberedValue(clickAction);
                }
                // A click anywhere inside the padded link Row invokes the remembered lambda.
                androidx.compose.ui.Modifier linkModifier = ComposeJavaInterop.clickable(linkPadding, true, null,
                        (Function0) clickAction);
                androidx.compose.ui.layout.MeasurePolicy linkRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                        arrangement, Alignment.Companion.getTop(), composerImpl, 0);
                int linkKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap linkLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier linkMaterialized = ComposedModifierKt.materializeModifier(composerImpl, linkModifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, linkRowPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, linkLocals, setLocals);
                NodeUpdater.setCompositeKeyHash(linkKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdate);
                NodeUpdater.set(composerImpl, linkMaterialized, setModifier);
                long color = ((ThemeColors3) composerImpl.consume(colorsLocal)).getLinkColor();
                androidx.compose.ui.Modifier linkTextModifier = TestTagKt.testTag(companion, "InfoNoteTextLinkTag");
                // The linkText slot (bits 19-21) is shifted to bits 1-3 for styledText. styledText
                // also receives the theme link color, the underline decoration and test tag
                // InfoNoteTextLinkTag.
                TextComposables2.styledText(0, 0, dirty >> 18 & 0xe | 0x180030, 56, color, null, androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline(),
                        composerImpl, linkTextModifier, linkText);
                androidx.compose.ui.Modifier arrowModifier = CardSemanticsProperties.semanticsDrawableId(companion,
                        R.drawable.ic_arrow_right);
                // The arrow icon after the link text uses the same link color.
                ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right, composerImpl, 0),
                        null, arrowModifier, ((ThemeColors3) composerImpl.consume(colorsLocal)).getLinkColor(),
                        0, composerImpl, 0);
                // Closes the link Row. The two endNode calls after the branch then close the
                // Column and the outer Row, in that order.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2022937840);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a RecomposeLambda holding every argument and the original changed, so the
        // composer can rerun this function.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RecomposeLambda(modifier, content, alignment, paddingHorizontal,
                    paddingVertical, paddingBottom, linkText, onLinkClick, changed));
        }
    }

    /**
     * String-body variant with an optional link. Bits of defaults mark the arguments the caller
     * left out: 1 modifier, 4 alignment, 8, 0x10 and 0x20 the three paddings, 0x40 linkText and
     * 0x80 onLinkClick; text has no bit because it is required. For example, InfoNoteWithResource
     * passes 192 = 0x40 | 0x80, so linkText and onLinkClick fall back to null and no link is
     * shown.
     */
    public static final void InfoNoteWithLink(androidx.compose.ui.Modifier modifier, String text,
            Alignment.Vertical alignment, float paddingHorizontal, float paddingVertical, float paddingBottom,
            String linkText, Function0<Unit> onLinkClick, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        // Calling getClass on text throws NullPointerException when text is null, before any group
        // is started.
        text.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-912042422);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted argument gets a fixed slot pattern without asking the composer.
            // Alignment (0x180), linkText (0x180000) and onLinkClick (0xc00000) are handled the
            // same way below.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        int alignmentDefault = defaults & 4;
        Alignment.Vertical resolvedAlignment;
        if (alignmentDefault != 0) {
            dirty |= 0x180;
            resolvedAlignment = alignment;
        } else if ((changed & 0x180) == 0) {
            resolvedAlignment = alignment;
            dirty |= composerImpl.changed(alignment) ? 256 : 128;
        } else {
            resolvedAlignment = alignment;
        }
        if ((changed & 0xc00) == 0) {
            int changedFlag;
            // A defaulted padding is never compared and is recorded as unchanged (1024). A passed
            // padding gets 2048 only when the composer reports a change.
            if ((defaults & 8) == 0 && composerImpl.changed(paddingHorizontal)) {
                changedFlag = 2048;
            } else {
                changedFlag = 1024;
            }
            dirty |= changedFlag;
        }
        if ((changed & 0x6000) == 0) {
            int changedFlag;
            if ((defaults & 0x10) == 0 && composerImpl.changed(paddingVertical)) {
                changedFlag = 16384;
            } else {
                changedFlag = 8192;
            }
            dirty |= changedFlag;
        }
        if ((0x30000 & changed) == 0) {
            int changedFlag;
            if ((defaults & 0x20) == 0 && composerImpl.changed(paddingBottom)) {
                changedFlag = 131072;
            } else {
                changedFlag = 65536;
            }
            dirty |= changedFlag;
        }
        int linkTextDefault = defaults & 0x40;
        String resolvedLinkText;
        if (linkTextDefault != 0) {
            dirty |= 0x180000;
            resolvedLinkText = linkText;
        } else if ((0x180000 & changed) == 0) {
            resolvedLinkText = linkText;
            dirty |= composerImpl.changed(linkText) ? 1048576 : 524288;
        } else {
            resolvedLinkText = linkText;
        }
        int onClickDefault = defaults & 0x80;
        Function0<Unit> resolvedOnClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00000;
            resolvedOnClick = onLinkClick;
        } else if ((0xc00000 & changed) == 0) {
            resolvedOnClick = onLinkClick;
            dirty |= composerImpl.changedInstance(onLinkClick) ? 8388608 : 4194304;
        } else {
            resolvedOnClick = onLinkClick;
        }
        androidx.compose.ui.Modifier resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears the slots of the defaulted paddings, just as the defaults branch below
                // does.
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                resolvedModifier = modifier;
            } else {
                // The defaults are an empty Modifier, top alignment, 16 for each omitted padding,
                // and null for the link text and click handler.
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (alignmentDefault != 0) {
                    resolvedAlignment = Alignment.Companion.getTop();
                }
                if ((defaults & 8) != 0) {
                    ((ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal)).getClass();
                    dirty &= ~0x1c00;
                    paddingHorizontal = 16.0F;
                }
                if ((defaults & 0x10) != 0) {
                    ((ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal)).getClass();
                    dirty &= ~0xe000;
                    paddingVertical = 16.0F;
                }
                if ((defaults & 0x20) != 0) {
                    ((ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal)).getClass();
                    dirty = ~0x70000 & dirty;
                    paddingBottom = 16.0F;
                }
                if (linkTextDefault != 0) {
                    resolvedLinkText = null;
                }
                if (onClickDefault != 0) {
                    resolvedOnClick = null;
                }
            }
            composerImpl.endDefaults();
            // The content slot gets the fixed value 0x30. Every other slot, from modifier to
            // onLinkClick, is copied from dirty, and bit 0 is not forwarded.
            InfoNoteContent(resolvedModifier,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1078228260, true, new TextLabelComposable(text, 1), composerImpl, 54),
                    resolvedAlignment, paddingHorizontal, paddingVertical, paddingBottom, resolvedLinkText,
                    resolvedOnClick, composerImpl,
                    dirty & 0xe | 0x30 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty
                    | 0x380000 & dirty | 0x1c00000 & dirty);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart callback captures the resolved values but the original changed and
            // defaults, so a rerun resolves the defaulted arguments again.
            scopeUpdate.updateScope(new ContentSlotInvoker(resolvedModifier, text, resolvedAlignment, paddingHorizontal,
                    paddingVertical, paddingBottom, resolvedLinkText, resolvedOnClick, changed, defaults));
        }
    }

    /**
     * Resolves textRes with stringResource and delegates to InfoNoteWithLink without a link. Only
     * modifier and textRes are compared; the rest of dirty comes from a constant.
     */
    public static final void InfoNoteWithResource(androidx.compose.ui.Modifier modifier, int textRes,
            Alignment.Vertical alignment, float paddingStart, float paddingTop, float paddingEnd,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1741155501);
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(modifier) ? 4 : 2) : changed)
                | (composerImpl.changed(textRes) ? 32 : 16) | 0x12580;
        Alignment.Vertical resolvedAlignment;
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyWithDefaults;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyWithDefaults = dirty & ~0x7fc00;
                resolvedAlignment = alignment;
            } else {
                CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
                ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
                ((ViDimens) composerImpl.consume(dimensLocal)).getClass();
                dirtyWithDefaults = dirty & ~0x7fc00;
                Alignment.Vertical top = Alignment.Companion.getTop();
                // As in InfoNoteWithText, each padding becomes 16 and alignment becomes top
                // whenever the defaults are evaluated.
                paddingStart = 16.0F;
                paddingTop = 16.0F;
                paddingEnd = 16.0F;
                resolvedAlignment = top;
            }
            composerImpl.endDefaults();
            // The mask 0x7ff8e keeps bits 1-3 and 7-18 (modifier, alignment and the paddings). It
            // drops bit 0 and the textRes slot at bits 4-6, so InfoNoteWithLink compares the
            // resolved string itself. The 192 marks linkText and onLinkClick as defaulted.
            InfoNoteWithLink(modifier, ResourceStrings.stringResource(textRes, composerImpl), resolvedAlignment,
                    paddingStart, paddingTop, paddingEnd, null, null, composerImpl, dirtyWithDefaults & 0x7ff8e, 192);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedAlignment = alignment;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new InfoNoteWithResourceRestart(modifier, textRes, resolvedAlignment, paddingStart,
                    paddingTop, paddingEnd, changed));
        }
    }
}
