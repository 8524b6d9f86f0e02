/*
 * Provides a composable toggle button that resolves its colours and defaults and then delegates
 * drawing to ToggleIndicator. It first packs a change state for each parameter into three-bit
 * slots of a dirty mask, then runs the body only when some slot may have changed. Inside the body,
 * omitted parameters get defaults, and colours come from the theme accent colours, falling back to
 * a per-ColorValues cached set. When there is only a handler and no callback, the modifier is
 * wrapped with an input-handler setting. Finally, a restart lambda is registered with the same
 * arguments.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocal;

public final class ButtonWithColorsKt {
    public static final void ButtonWithColors(int changed, int defaults, SuspendingEventHandler suspendingEventHandler, ColorQuad2 colorQuad2, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, Function0 function0, boolean checked, boolean enabled) {
        androidx.compose.ui.Modifier resultModifier = modifier;
        androidx.compose.runtime.Composer group = composer.startRestartGroup(1698206534);
        int dirty;
        // Slot bits 4 mean "changed" and 2 mean "same"; the group is asked only when the caller
        // left the slot empty (changed & 6 == 0).
        if ((changed & 6) == 0) {
            dirty = (group.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changed(modifier) ? 32 : 16;
        }
        int callbackDefault = defaults & 4;
        Function0 callback;
        if (callbackDefault != 0) {
            // A defaulted parameter gets both low bits of its slot, which the skip test below
            // reads as unchanged.
            dirty |= 384;
            callback = function0;
        } else if ((changed & 384) == 0) {
            callback = function0;
            dirty |= group.changedInstance(function0) ? 256 : 128;
        } else {
            callback = function0;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= group.changed(enabled) ? 2048 : 1024;
        }
        int handlerDefault = defaults & 16;
        SuspendingEventHandler handler;
        if (handlerDefault != 0) {
            dirty |= 24576;
            handler = suspendingEventHandler;
        } else if ((changed & 24576) == 0) {
            handler = suspendingEventHandler;
            dirty |= group.changed(suspendingEventHandler) ? 16384 : 8192;
        } else {
            handler = suspendingEventHandler;
        }
        if ((196608 & changed) == 0) {
            // The colour slot is always marked "same" when the caller gives no state, so
            // colorQuad2 is never compared against the group.
            dirty |= 65536;
        }
        int trueFlag = 1;
        ColorQuad2 resolvedColors;
        // 74899 keeps bit 0 and the low bit of each slot; the body is skipped only when all those
        // bits read "same" and bit 0 is clear. Example: checked changed gives slot bits 4, bit 2
        // stays clear, so the masked value is not 74898 and the body runs.
        if (group.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            group.startDefaults();
            int groupDirty;
            // On a restart with valid stored defaults, the default expressions are skipped and
            // colorQuad2 is kept as already resolved.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                // Clears the colour slot (bits 16 to 18) so those flags are not passed to the
                // child.
                groupDirty = dirty & -458753;
                resolvedColors = colorQuad2;
            } else {
                if (callbackDefault != 0) {
                    callback = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                handler = handlerDefault != 0 ? null : handler;
                CompositionLocal observableStateFactory = AppThemeKt.colorSchemeLocal;
                long accent = ((ThemeColors3) group.consume(observableStateFactory)).accent();
                long accentVariant = ((ThemeColors3) group.consume(observableStateFactory)).accentVariant();
                long fadedAccent = ColorValue.withAlpha(0.4f, ((ThemeColors3) group.consume(observableStateFactory)).accent());
                long fadedVariant = ColorValue.withAlpha(0.4f, ((ThemeColors3) group.consume(observableStateFactory)).accentVariant());
                ColorValues colorValues = (ColorValues) group.consume(ColorResolver.colorValuesLocal);
                ColorQuad2 defaultColors = colorValues.cachedColors;
                if (defaultColors == null) {
                    // Built only once per ColorValues instance and stored in cachedColors; later
                    // compositions reuse it. The two content colours get 0.38 alpha.
                    defaultColors = new ColorQuad2(ColorResolver.resolve(colorValues, SettingsColorTokens.accentColor), ColorResolver.resolve(colorValues, SettingsColorTokens.variantColor), ColorValue.withAlpha(0.38f, ColorResolver.resolve(colorValues, SettingsColorTokens.defaultContentColor)), ColorValue.withAlpha(0.38f, ColorResolver.resolve(colorValues, SettingsColorTokens.contentColor)));
                    colorValues.cachedColors = defaultColors;
                }
                // 16 marks an unspecified color, which falls back to the default
                long first = accent != 16L ? accent : defaultColors.first;
                long second = accentVariant != 16L ? accentVariant : defaultColors.second;
                long third = fadedAccent == 16L ? defaultColors.third : fadedAccent;
                long fourth = fadedVariant == 16L ? defaultColors.fourth : fadedVariant;
                resolvedColors = new ColorQuad2(first, second, third, fourth);
                groupDirty = dirty & -458753;
            }
            group.endDefaults();
            group.startReplaceGroup(-111070662);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (callback == null && handler != null) {
                group.startReplaceGroup(2022990515);
                // The remembered function is rebuilt only when checked's slot reads 4 (changed) or
                // nothing has been stored yet.
                int invalid = (groupDirty & 14) != 4 ? 0 : trueFlag;
                Object remembered = group.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new PromotionalBannerFunction(2, checked);
                    group.updateRememberedValue(remembered);
                }
                resultModifier = ModifierUtils.withInputHandlerEnabled(modifier, false, (Function1) remembered);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(2023149359);
                group.endReplaceGroup();
            }
            group.endReplaceGroup();
            SuspendingEventHandler activeHandler;
            if (handler == null) {
                group.startReplaceGroup(852120597);
                Object remembered = group.rememberedValue();
                // Without a handler, it uses the remembered value, or a new holder from
                // MiscAdapter.newHolder when the slot is empty.
                activeHandler = (SuspendingEventHandler) (remembered == empty ? MiscAdapter.newHolder(group) : remembered);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-111060222);
                group.endReplaceGroup();
                activeHandler = handler;
            }
            // The checked and enabled flags are kept in place, and callback's slot (bits 7 to 9)
            // is shifted down three bits into the child's second slot.
            ToggleIndicatorKt.ToggleIndicator(groupDirty & 14 | groupDirty >> 3 & 112 | groupDirty & 7168, 0, activeHandler, resolvedColors, group, resultModifier, callback, checked, enabled);
        } else {
            group.skipToGroupEnd();
            resolvedColors = colorQuad2;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The rerun gets the original modifier, not the wrapped one, plus the handler and
            // colours resolved here.
            scope.updateScope(new AnalysisFlagScreenContract(changed, defaults, handler, resolvedColors, modifier, callback, checked, enabled));
        }
    }
}
