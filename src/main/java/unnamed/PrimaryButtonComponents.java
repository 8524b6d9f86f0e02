/*
 * Compose UI for a menu. MenuContent fills in a default modifier and colours, wraps the caller's
 * block in a remembered lambda and hands it to RoundedContainer, which emits a shadowed,
 * scrollable column sized to its widest child. ChipItem emits one clickable row with an optional
 * tinted leading icon and a text label. Each function opens a restart group and folds
 * per-parameter change checks into one flags word. It skips its body when nothing changed, and on
 * exit registers a lambda that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.SecureFlagPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class PrimaryButtonComponents {
    /**
     * Colours that MenuContent uses when bit 1 of its defaults mask is set; built once in the
     * static block.
     */
    public static final MenuColors DEFAULT_COLORS;

    public static final void RoundedContainer(MenuColors colors, androidx.compose.ui.Modifier modifier, ComposableLambdaImpl content, androidx.compose.runtime.Composer parentComposer, int changed) {
        int flags;
        // Opens a restart group under a fixed key so this call can be recomposed on its own.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-527864079);
        // Each parameter owns a bit slot in changed. If the caller left the colors slot empty, the
        // composer is asked and 4 (changed) or 2 (same) is recorded; otherwise the caller's
        // verdict is kept. The next two checks do the same for modifier (32/16) and content
        // (256/128).
        if ((changed & 6) == 0) {
            flags = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 masks the force bit plus the "same" bit of each of the three slots, so the body runs
        // unless all three report same and no force is set. Example: all unchanged gives 2|16|128
        // = 146, and the group is skipped.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // Modifier chain, innermost first: the caller's modifier, a shadow with 3.0 and a 4.0
            // rounded-corner shape, the container background, width pinned to the widest child's
            // intrinsic width, padding, then vertical scrolling with a state remembered at
            // position 0.
            androidx.compose.ui.Modifier scrollModifier = ScrollKt.verticalScroll(Preconditions5.padding(IntrinsicKt.width(ComposeJavaInterop.background(ShadowModifierKt.shadow(modifier, 3.0f, ComposeJavaInterop.roundedCornerShape(4.0f), 0L, 28), colors.containerColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), IntrinsicSize.Max), 0.0f, ThemeDefaults.defaultMediumSize, 1), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Moves content's change bits from 7–9 up to 10–12. When content is invoked they are
            // shifted down by 6 into bits 4–6 and ORed with 6 for the scope argument. Example:
            // content changed gives 256, then 2048, then 32, so content receives 38.
            int shiftedFlags = (flags << 3) & 7168;
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The long composite key is folded to an int because the node setter takes an Integer.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A node cannot be created without an applier, so composition fails here instead of
            // emitting anything.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a fresh layout node is created; on recomposition the node
            // already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node gets its measure policy, composition locals, key hash and modifier before
            // content runs, so children attach to a fully configured column.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Content runs with the column scope as receiver while the node is open; endNode then
            // closes the column.
            content.invoke(RowColumnModifiers.INSTANCE, composer, Integer.valueOf(((shiftedFlags >> 6) & 112) | 6));
            composer.endNode();
        } else {
            // When skipped, the output this group produced last time is kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when recomposition may be needed. The lambda keeps
        // the original changed value so the rerun repeats the same checks.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenLambda5(colors, modifier, content, changed, 3));
        }
    }

    public static final void MenuContent(androidx.compose.ui.Modifier modifier, MenuColors colors, Function1<? super MenuScope, Unit> block, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-625529233);
        // Bit 0 of defaults marks modifier as omitted and bit 1 marks colors. An omitted
        // parameter's slot is set to 6 so its value is never compared.
        int modifierDefault = defaults & 1;
        int flags;
        if (modifierDefault != 0) {
            flags = changed | 6;
        } else {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int colorsDefault = defaults & 2;
        // block is always compared by instance, whatever changed says.
        int allFlags = (colorsDefault != 0 ? flags | 48 : flags | (composer.changed(colors) ? 32 : 16)) | (composer.changedInstance(block) ? 256 : 128);
        if (composer.shouldExecute((allFlags & 147) != 146, allFlags & 1)) {
            // Defaults are resolved only in the executed branch; a skipped pass keeps what was
            // composed before.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if (colorsDefault != 0) {
                colors = DEFAULT_COLORS;
            }
            // block and colors are captured in a lambda remembered under a fixed key, so
            // RoundedContainer gets a stable instance whose body is updated on each pass. The
            // flags are remapped to the callee's parameter order: modifier bits move up from 1–3
            // to 4–6, colors bits move down from 4–6 to 1–3, and 384 marks content as static.
            // Example: a changed modifier (4) becomes 32.
            RoundedContainer(colors, modifier, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-250345048, true, new ComposeContentLambda18(1, block, colors), composer, 54), composer, ((allFlags << 3) & 112) | (((allFlags >> 3) & 14) | 384));
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun gets the original changed and defaults, so omitted parameters are resolved
            // again.
            scope.updateScope(new LambdaDispatcher16(modifier, colors, block, changed, defaults));
        }
    }

    public static final void ChipItem(String text, boolean enabled, MenuColors colors, androidx.compose.ui.Modifier modifier, Function3 leadingIcon, Function0 onClick, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-2001167027);
        // The applier is read once and reused for both the row check and the icon-node check.
        Applier<?> composeContext = composer.getApplier();
        int flags;
        // Six slots: text 4/2, enabled 32/16, colors 256/128, modifier 2048/1024, leadingIcon
        // 16384/8192, onClick 131072/65536.
        if ((changed & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(leadingIcon) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74899 covers the force bit and each slot's same bit. All six unchanged gives 74898, so
        // the row is skipped.
        if (composer.shouldExecute((74899 & flags) != 74898, flags & 1)) {
            float spacing = ThemeDefaults.defaultLargeSize;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ComposeJavaInterop.spacedBy(spacing);
            // The click action is rebuilt only when enabled or onClick reported a change, or on
            // first composition when the remembered slot is empty. Example: enabled goes from
            // false to true, its slot gets 32, and a new ConditionalAction captures the new flag.
            int invalid = ((flags & 112) == 32 ? 1 : 0) | ((flags & 458752) == 131072 ? 1 : 0);
            Object clickAction = composer.rememberedValue();
            if (invalid != 0 || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                clickAction = new ConditionalAction(onClick, enabled);
                composer.updateRememberedValue(clickAction);
            }
            // clickable comes right after the caller's modifier, so the width, size limits and
            // padding applied after it all lie inside the click target.
            androidx.compose.ui.Modifier rowModifier = Preconditions5.padding(ComposeJavaInterop.sizeIn(SizeKt.fillMaxWidth(ClickableModifiersKt.clickable(12, modifier, text, (Function0) clickAction, enabled), 1.0f), 112.0f, 48.0f, 280.0f, 48.0f), spacing, 0.0f, 2);
            // Children are spaced by the large theme size; the second argument sets the row's
            // vertical alignment.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, ThemeDefaults.defaultColor, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composeContext == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The two branches use distinct group keys, so Compose replaces the slots when an icon
            // is added or removed instead of matching unlike content. The empty group still marks
            // the no-icon case in the slot table.
            if (leadingIcon == null) {
                composer.startReplaceGroup(-1597947094);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1597947093);
                float iconSize = ThemeDefaults.defaultSmallSize;
                // The icon box uses required sizes, which ignore the row's incoming constraints;
                // NaN leaves one bound unspecified.
                androidx.compose.ui.Modifier iconModifier = ComposeJavaInterop.requiredSizeIn(androidx.compose.ui.Modifier.Companion, iconSize, Float.NaN, iconSize, iconSize);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
                if (composeContext == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, iconLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                // This one call covers both the key-hash update and the deactivated-node
                // reconcile, which the row does as two calls.
                CompatUtils2.setComposeContent(iconKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer, iconMaterialized, ComposeUiNode.Companion.getSetModifier());
                // A disabled chip tints its icon with the disabled colour; the colour is boxed in
                // a ColorValue for the icon lambda.
                long iconColor = colors.iconColor;
                if (!enabled) {
                    iconColor = colors.disabledIconColor;
                }
                leadingIcon.invoke(new ColorValue(iconColor), composer, 0);
                // Closes the icon box node, then the replace group.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The label colour follows the same enabled rule as the icon.
            long textColor = colors.textColor;
            if (!enabled) {
                textColor = colors.disabledTextColor;
            }
            TextStyle textStyle = new TextStyle(textColor, ThemeDefaults.defaultTextSize, ThemeDefaults.defaultTextStyle, null, ThemeDefaults.defaultLetterSpacing, 0L, ThemeDefaults.defaultMaxLines, ThemeDefaults.defaultLineHeight, 16613240);
            // (flags & 14) forwards text's change bits as they are, because text is the first
            // parameter of both calls.
            TextComposables.text(text, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), textStyle, null, 0, false, 1, 0, composer, (flags & 14) | 1572864, 952);
            // Closes the row node opened before the icon.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns with the original changed bits so every slot is checked again.
            scope.updateScope(new DeferredComposable(text, enabled, colors, modifier, leadingIcon, onClick, changed));
        }
    }

    static {
        SecureFlagPolicy secureFlagPolicy = SecureFlagPolicy.Inherit;
        PopupLocal popupLocal = AndroidPopup_androidKt.a_4;
        long foreground = ColorValue.DEFAULT_FOREGROUND;
        // The first argument is the default background. The foreground is passed twice as is and
        // twice at 0.38 alpha.
        DEFAULT_COLORS = new MenuColors(ColorValue.DEFAULT_BACKGROUND, foreground, foreground, ColorValue.withAlpha(0.38f, foreground), ColorValue.withAlpha(0.38f, foreground));
    }
}
