package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.a$j;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All four entry points end in InfoNoteContent. It draws one full-width row with an info icon, an
 * 8-unit spacer and a text column, and can add a link row under the text.
 */
public final class InfoNoteKt {
    /**
     * changed packs bit 0 plus three bits per parameter, in order: modifier 0xe, text 0x70,
     * alignment 0x380, then the paddings at 0x1c00, 0xe000 and 0x70000.
     */
    public static final void InfoNoteWithText(androidx.compose.ui.d modifier, androidx.compose.ui.text.b text,
            UiAlignment.Vertical alignment, float paddingHorizontal, float paddingVertical, float paddingBottom,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.g(-1823677720);
        // The constant sets the low bit of every slot after text. Only bit 0, modifier and text
        // can make the body run, so a new alignment or padding alone does not.
        int dirty = changed | (composerImpl.I(modifier) ? 4 : 2) | (composerImpl.I(text) ? 32 : 16) | 0xd92580;
        UiAlignment.Vertical resolvedAlignment;
        // The mask 0x492493 keeps bit 0 and the low bit of each slot. The body is skipped only
        // when the result is 0x492492: bit 0 clear and every slot holding the 2, 16, 128 branch
        // value.
        if (composerImpl.n(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.v0();
            int dirtyWithDefaults;
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.B();
                // Clears the three padding slots (0x1c00 | 0xe000 | 0x70000 = 0x7fc00), so
                // InfoNoteContent compares the paddings itself.
                dirtyWithDefaults = dirty & ~0x7fc00;
                resolvedAlignment = alignment;
            } else {
                // On this path the alignment and padding arguments are replaced by Top and 16.
                // Callers can only change them when the branch above is taken.
                StaticLocal dimensLocal = AppThemeKt.windowSizeLocal;
                ((ViDimens) composerImpl.K(dimensLocal)).getClass();
                ((ViDimens) composerImpl.K(dimensLocal)).getClass();
                ((ViDimens) composerImpl.K(dimensLocal)).getClass();
                dirtyWithDefaults = dirty & ~0x7fc00;
                BiasedAlignment.Vertical top = UiAlignment.Companion.Top;
                paddingHorizontal = 16.0F;
                paddingVertical = 16.0F;
                paddingBottom = 16.0F;
                resolvedAlignment = top;
            }
            composerImpl.V();
            // Only the modifier slot is forwarded. 0xd801b0 puts 0b011 in the content, alignment,
            // linkText and onLinkClick slots and leaves the padding slots zero. With null link
            // arguments no link row is drawn.
            InfoNoteContent(modifier, ComposableLambdas.remember(-1550329522, new TextContentLambda(text, 5), composerImpl),
                    resolvedAlignment, paddingHorizontal, paddingVertical, paddingBottom, null, null, composerImpl,
                    dirtyWithDefaults & 0xe | 0xd801b0);
        } else {
            composerImpl.B();
            resolvedAlignment = alignment;
        }
        // The restart gets the resolved alignment and paddings, not the caller's arguments.
        androidx.compose.runtime.g scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            scopeUpdate.d = new InfoNoteWithTextRestart(modifier, text, resolvedAlignment, paddingHorizontal,
                    paddingVertical, paddingBottom, changed);
        }
    }

    public static final void InfoNoteContent(androidx.compose.ui.d modifier, ComposableLambdaImpl content,
            UiAlignment.Vertical alignment, float paddingHorizontal, float paddingVertical, float paddingBottom,
            String linkText, Function0 onLinkClick, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.g(2117079096);
        UiApplier applier = composerImpl.a_4;
        int dirty;
        // A slot is compared only when the caller left its two low bits at zero. Any other value
        // from the caller is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.v(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.I(alignment) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.b(paddingHorizontal) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.b(paddingVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.b(paddingBottom) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.I(linkText) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.v(onLinkClick) ? 8388608 : 4194304;
        }
        if (composerImpl.n(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.v0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.B();
            }
            composerImpl.V();
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d rowModifier = Preconditions5.padding(SizeKt.d(companion, 1.0F), paddingHorizontal,
                    paddingVertical, paddingHorizontal, paddingBottom).V0(modifier);
            a$j arrangement = androidx.compose.foundation.layout.a.a_4;
            androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(arrangement,
                    alignment, composerImpl, (dirty & 0x380) >> 3 & 0x70);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            PersistentLocalMap rowLocals = composerImpl.P();
            androidx.compose.ui.d rowMaterialized = ComposedModifierKt.c(composerImpl, rowModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (applier == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerImpl.y();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.m();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposerUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalValues, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposerUpdater.set(composerImpl, rowLocals, setLocals);
            Integer rowKeyHashValue = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposerUpdater.set(composerImpl, rowKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyUpdate = ComposeUiNode.Companion.h;
            ComposerUpdater.update(composerImpl, applyUpdate);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposerUpdater.set(composerImpl, rowMaterialized, setModifier);
            androidx.compose.ui.d iconModifier = DrawableSemantics.drawableRes(
                    TestTags.testTag(companion, "InfoNoteIconTag"), R.drawable.ic_info);
            Painter painter = PainterResources.painterResource(R.drawable.ic_info, composerImpl, 0);
            StaticLocal colorsLocal = AppThemeKt.colorSchemeLocal;
            IconComposables.icon(painter, null, iconModifier,
                    ((ThemeColors3) composerImpl.K(colorsLocal)).getInfoIconColor(), composerImpl, 56, 0);
            StaticLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composerImpl.K(dimensLocal)).getClass();
            Spacers.spacer(composerImpl, SizeKt.r(companion, 8.0F));
            androidx.compose.ui.d columnModifier = SizeKt.d(companion, 1.0F)
                    .V0(new VerticalAlignModifier(UiAlignment.Companion.CenterVertically));
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(
                    androidx.compose.foundation.layout.a.c, UiAlignment.Companion.Start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            PersistentLocalMap columnLocals = composerImpl.P();
            androidx.compose.ui.d columnMaterialized = ComposedModifierKt.c(composerImpl, columnModifier);
            if (applier == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composerImpl.y();
            if (composerImpl.S) {
                composerImpl.A(constructor);
            } else {
                composerImpl.m();
            }
            ComposerUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposerUpdater.set(composerImpl, columnLocals, setLocals);
            NodeUpdates.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdate);
            ComposerUpdater.set(composerImpl, columnMaterialized, setModifier);
            // Hands content its own slot at bits 1 to 3: a content slot of 0x20 becomes 4.
            content.invoke(composerImpl, dirty >> 3 & 0xe);
            // The link row appears only when both linkText and onLinkClick are non-null. Either
            // one alone adds nothing.
            if (linkText != null && onLinkClick != null) {
                composerImpl.J(-2023763339);
                ((ViDimens) composerImpl.K(dimensLocal)).getClass();
                androidx.compose.ui.d linkPadding = Preconditions5.paddingDefaults(companion, 0.0F, 8.0F, 1);
                // 0x800000 is the onLinkClick slot after the check returned true. A new click
                // action is created and stored only then, or when the stored value is the a_2.a
                // marker. Any other slot value, including one passed in by the caller, keeps the
                // stored action.
                int clickChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object clickAction = composerImpl.u();
                if (clickChanged != 0 || clickAction == androidx.compose.runtime.a.a_2.a) {
                    clickAction = new InvokeActionLambda(0, onLinkClick);
                    composerImpl.o(clickAction);
                }
                androidx.compose.ui.d linkModifier = ClickableModifiers.clickable(15, linkPadding, null,
                        (Function0) clickAction, false);
                androidx.compose.foundation.layout.s linkRowPolicy = androidx.compose.foundation.layout.r.a(
                        arrangement, UiAlignment.Companion.Top, composerImpl, 0);
                int linkKeyHash = Long.hashCode(composerImpl.T);
                PersistentLocalMap linkLocals = composerImpl.P();
                androidx.compose.ui.d linkMaterialized = ComposedModifierKt.c(composerImpl, linkModifier);
                if (applier == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                composerImpl.y();
                if (composerImpl.S) {
                    composerImpl.A(constructor);
                } else {
                    composerImpl.m();
                }
                ComposerUpdater.set(composerImpl, linkRowPolicy, setMeasurePolicy);
                ComposerUpdater.set(composerImpl, linkLocals, setLocals);
                NodeUpdates.setKeyHash(linkKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdate);
                ComposerUpdater.set(composerImpl, linkMaterialized, setModifier);
                long color = ((ThemeColors3) composerImpl.K(colorsLocal)).getLinkColor();
                androidx.compose.ui.d linkTextModifier = TestTags.testTag(companion, "InfoNoteTextLinkTag");
                // Moves the linkText slot (bits 19 to 21) down to bits 1 to 3: 0x100000 >> 18 = 4.
                TextComposables.styledText(0, 0, dirty >> 18 & 0xe | 0x180030, 56, color, null, TextStyles.link,
                        composerImpl, linkTextModifier, linkText);
                androidx.compose.ui.d arrowModifier = DrawableSemantics.drawableRes(companion,
                        R.drawable.ic_arrow_right);
                IconComposables.icon(PainterResources.painterResource(R.drawable.ic_arrow_right, composerImpl, 0),
                        null, arrowModifier, ((ThemeColors3) composerImpl.K(colorsLocal)).getLinkColor(),
                        composerImpl, 56, 0);
                composerImpl.U(true);
                composerImpl.U(false);
            } else {
                composerImpl.J(-2022937840);
                composerImpl.U(false);
            }
            composerImpl.U(true);
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.g scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            scopeUpdate.d = new InfoNoteContentRestart(modifier, content, alignment, paddingHorizontal,
                    paddingVertical, paddingBottom, linkText, onLinkClick, changed);
        }
    }

    /**
     * defaults has one bit per parameter: 1 modifier, 4 alignment, 8, 0x10 and 0x20 the paddings,
     * 0x40 linkText, 0x80 onLinkClick. text has no default.
     */
    public static final void InfoNoteWithLink(androidx.compose.ui.d modifier, String text,
            UiAlignment.Vertical alignment, float paddingHorizontal, float paddingVertical, float paddingBottom,
            String linkText, Function0<Unit> onLinkClick, androidx.compose.runtime.a composer, int changed,
            int defaults) {
        // A null text throws NullPointerException here, before any composer call.
        text.getClass();
        androidx.compose.runtime.c composerImpl = composer.g(-912042422);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted parameter gets slot bits 0b011 (6, 0x180, 0x180000, 0xc00000) and is not
            // compared. A defaulted padding gets the low-bit value instead (1024, 8192, 65536).
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.I(text) ? 32 : 16;
        }
        int alignmentDefault = defaults & 4;
        UiAlignment.Vertical resolvedAlignment;
        if (alignmentDefault != 0) {
            dirty |= 0x180;
            resolvedAlignment = alignment;
        } else if ((changed & 0x180) == 0) {
            resolvedAlignment = alignment;
            dirty |= composerImpl.I(alignment) ? 256 : 128;
        } else {
            resolvedAlignment = alignment;
        }
        if ((changed & 0xc00) == 0) {
            int changedFlag;
            if ((defaults & 8) == 0 && composerImpl.b(paddingHorizontal)) {
                changedFlag = 2048;
            } else {
                changedFlag = 1024;
            }
            dirty |= changedFlag;
        }
        if ((changed & 0x6000) == 0) {
            int changedFlag;
            if ((defaults & 0x10) == 0 && composerImpl.b(paddingVertical)) {
                changedFlag = 16384;
            } else {
                changedFlag = 8192;
            }
            dirty |= changedFlag;
        }
        if ((0x30000 & changed) == 0) {
            int changedFlag;
            if ((defaults & 0x20) == 0 && composerImpl.b(paddingBottom)) {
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
            dirty |= composerImpl.I(linkText) ? 1048576 : 524288;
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
            dirty |= composerImpl.v(onLinkClick) ? 8388608 : 4194304;
        } else {
            resolvedOnClick = onLinkClick;
        }
        androidx.compose.ui.d resolvedModifier;
        if (composerImpl.n(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composerImpl.v0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.B();
                // In this branch the defaulted padding slots are cleared, but the passed values
                // stay in use.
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
                // Defaults are the empty modifier, Top alignment, 16 for each padding and no link.
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.d.a.c;
                } else {
                    resolvedModifier = modifier;
                }
                if (alignmentDefault != 0) {
                    resolvedAlignment = UiAlignment.Companion.Top;
                }
                if ((defaults & 8) != 0) {
                    ((ViDimens) composerImpl.K(AppThemeKt.windowSizeLocal)).getClass();
                    dirty &= ~0x1c00;
                    paddingHorizontal = 16.0F;
                }
                if ((defaults & 0x10) != 0) {
                    ((ViDimens) composerImpl.K(AppThemeKt.windowSizeLocal)).getClass();
                    dirty &= ~0xe000;
                    paddingVertical = 16.0F;
                }
                if ((defaults & 0x20) != 0) {
                    ((ViDimens) composerImpl.K(AppThemeKt.windowSizeLocal)).getClass();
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
            composerImpl.V();
            // The text slot is fixed at 0x30, and every other slot is forwarded from dirty.
            InfoNoteContent(resolvedModifier,
                    ComposableLambdas.remember(1078228260, new StringContentLambda(text, 1), composerImpl),
                    resolvedAlignment, paddingHorizontal, paddingVertical, paddingBottom, resolvedLinkText,
                    resolvedOnClick, composerImpl,
                    dirty & 0xe | 0x30 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty
                    | 0x380000 & dirty | 0x1c00000 & dirty);
        } else {
            composerImpl.B();
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.g scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            // The restart receives the resolved values together with the original defaults mask.
            scopeUpdate.d = new InfoNoteWithLinkRestart(resolvedModifier, text, resolvedAlignment, paddingHorizontal,
                    paddingVertical, paddingBottom, resolvedLinkText, resolvedOnClick, changed, defaults);
        }
    }

    /**
     * paddingStart, paddingTop and paddingEnd are forwarded as InfoNoteWithLink's horizontal,
     * vertical and bottom padding.
     */
    public static final void InfoNoteWithResource(androidx.compose.ui.d modifier, int textRes,
            UiAlignment.Vertical alignment, float paddingStart, float paddingTop, float paddingEnd,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.g(1741155501);
        // The constant fixes alignment and the paddings, so only bit 0, modifier and textRes
        // decide whether the body runs. The mask is 0x12493, checked against 0x12492.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.I(modifier) ? 4 : 2) : changed)
                | (composerImpl.c(textRes) ? 32 : 16) | 0x12580;
        UiAlignment.Vertical resolvedAlignment;
        if (composerImpl.n(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.v0();
            int dirtyWithDefaults;
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.B();
                dirtyWithDefaults = dirty & ~0x7fc00;
                resolvedAlignment = alignment;
            } else {
                // On this path alignment and the paddings become Top and 16, whatever was passed.
                StaticLocal dimensLocal = AppThemeKt.windowSizeLocal;
                ((ViDimens) composerImpl.K(dimensLocal)).getClass();
                ((ViDimens) composerImpl.K(dimensLocal)).getClass();
                ((ViDimens) composerImpl.K(dimensLocal)).getClass();
                dirtyWithDefaults = dirty & ~0x7fc00;
                BiasedAlignment.Vertical top = UiAlignment.Companion.Top;
                paddingStart = 16.0F;
                paddingTop = 16.0F;
                paddingEnd = 16.0F;
                resolvedAlignment = top;
            }
            composerImpl.V();
            // 0x7ff8e drops the textRes slot (0x70), so InfoNoteWithLink compares the resolved
            // string itself. defaults 192 = 0x40 | 0x80 marks linkText and onLinkClick as
            // defaulted, so no link row is drawn.
            InfoNoteWithLink(modifier, StringResources.stringResource(textRes, composerImpl), resolvedAlignment,
                    paddingStart, paddingTop, paddingEnd, null, null, composerImpl, dirtyWithDefaults & 0x7ff8e, 192);
        } else {
            composerImpl.B();
            resolvedAlignment = alignment;
        }
        androidx.compose.runtime.g scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            scopeUpdate.d = new InfoNoteWithResourceRestart(modifier, textRes, resolvedAlignment, paddingStart,
                    paddingTop, paddingEnd, changed);
        }
    }
}
