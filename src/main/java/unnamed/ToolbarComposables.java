/*
 * Draws the app's top toolbars and toolbar icon buttons in Jetpack Compose. The toolbars are
 * layered: ToolbarWithNavigation and ToolbarWithIntTitleAndContent resolve a string resource
 * title, ToolbarWithTitle wraps its action click in an actions lambda, and all three end in
 * ToolbarWithTitleAndContent, which builds the Material 3 colors and calls AppBars.topBar. Each
 * method follows the same composer protocol: start a restart group, fold changed and defaults into
 * dirty bits, skip when nothing changed, resolve defaults between startDefaults and endDefaults,
 * call the next layer with forwarded dirty bits, and register a restart lambda from
 * endRestartGroup. The dirty bits hold three bits per parameter, counted from bit 1 in parameter
 * order.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.RowScope;

public final class ToolbarComposables {
    /**
     * Toolbar with an int title resource, forwarded to ToolbarWithTitle. On the path that computes
     * defaults, content color is always the theme's toolbar content color and navigation type
     * always BACK, whatever was passed; defaults mask 1 defaults the modifier and mask 8 the
     * background color.
     */
    public static final void ToolbarWithNavigation(androidx.compose.ui.Modifier modifier, int titleResId, long contentColor,
            long backgroundColor, ToolbarNavigationType navigationType, Function0<Unit> onNavigationClick,
            Function0<Unit> onActionClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The restart group is closed by endRestartGroup at the end on both the drawing and the
        // skipping path.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-998197081);
        int modifierDefaulted = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier currentModifier;
        // Modifier field: a defaulted modifier is marked 6 and not compared, a field already set
        // by the caller (changed & 6) is kept, otherwise changed decides between 4 (different) and
        // 2 (same).
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // The title is always compared; the content color field is fixed at 0x80, the same value,
        // without any comparison.
        int dirtyWithTitle = dirty | (composerImpl.changed(titleResId) ? 32 : 16) | 0x80;
        int backgroundBits;
        // A defaulted background is not compared and counts as same (1024).
        if ((defaults & 8) == 0 && composerImpl.changed(backgroundColor)) {
            backgroundBits = 2048;
        } else {
            backgroundBits = 1024;
        }
        // 0x6000 fills the navigation type field, so it is never compared.
        int dirtyAll = dirtyWithTitle | backgroundBits | 0x6000;
        // The click lambdas are compared by instance only when the caller left their fields unset.
        if ((changed & 0x30000) == 0) {
            dirtyAll |= composerImpl.changedInstance(onNavigationClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyAll |= composerImpl.changedInstance(onActionClick) ? 1048576 : 524288;
        }
        ToolbarNavigationType currentNavigationType;
        // 0x92493 keeps bit 0 and the low bit of each of the seven fields; the body may be skipped
        // only when the result is 0x92492 (599186), that is no force bit and every parameter same
        // or static. For example a different title sets 32 instead of 16, bit 4 is clear and the
        // toolbar is drawn.
        if (composerImpl.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            composerImpl.startDefaults();
            int passedDirty;
            // Bit 0 of changed with valid defaults means a recomposition whose default values were
            // already computed, so the passed values are used as they are; the color fields are
            // still cleared from the forwarded bits.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clearing 0x380 drops the content color field, and 0x1f80 also the background
                // field, so the callee compares those colors itself instead of trusting a same
                // mark.
                passedDirty = dirtyAll & ~0x380;
                if ((defaults & 8) != 0) {
                    passedDirty = dirtyAll & ~0x1f80;
                }
                currentNavigationType = navigationType;
            } else {
                currentModifier = modifierDefaulted != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                CompositionLocal colorsLocal = AppThemeKt.colorSchemeLocal;
                contentColor = ((ThemeColors3) composerImpl.consume(colorsLocal)).getToolbarContentColor();
                passedDirty = dirtyAll & ~0x380;
                if ((defaults & 8) != 0) {
                    backgroundColor = ((ThemeColors3) composerImpl.consume(colorsLocal)).getToolbarBackgroundColor();
                    passedDirty = dirtyAll & ~0x1f80;
                }
                currentNavigationType = ToolbarNavigationType.BACK;
            }
            composerImpl.endDefaults();
            // passedDirty & 0x3fff8e keeps the fields of parameters 0 and 2 to 6 but drops bit 0
            // and the title field (0x70), since the callee receives the resolved string rather
            // than the resource id; defaults 0 means every argument is given.
            ToolbarWithTitle(currentModifier, ResourceStrings.stringResource(titleResId, composerImpl), contentColor,
                    backgroundColor, currentNavigationType, onNavigationClick, onActionClick, composerImpl,
                    passedDirty & 0x3fff8e, 0);
        } else {
            composerImpl.skipToGroupEnd();
            currentNavigationType = navigationType;
        }
        // When the composer returns a scope, it gets a restart lambda holding the current values
        // and the original changed and defaults masks.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarLambda2(currentModifier, titleResId, contentColor, backgroundColor,
                    currentNavigationType, onNavigationClick, onActionClick, changed, defaults));
        }
    }

    /**
     * Toolbar with a string title and a single action click; the click and the content color go
     * into a remembered actions lambda for ToolbarWithTitleAndContent. Defaults masks: 1 modifier,
     * 4 content color, 8 background, 0x10 navigation type (BACK).
     */
    public static final void ToolbarWithTitle(androidx.compose.ui.Modifier modifier, String titleText, long contentColor,
            long backgroundColor, ToolbarNavigationType navigationType, Function0<Unit> onNavigationClick,
            Function0<Unit> onActionClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // getClass fails with NullPointerException for a null title before the group starts.
        titleText.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1015705869);
        int modifierDefaulted = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(titleText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            int contentBits;
            if ((defaults & 4) == 0 && composerImpl.changed(contentColor)) {
                contentBits = 256;
            } else {
                contentBits = 128;
            }
            dirty |= contentBits;
        }
        if ((changed & 0xc00) == 0) {
            int backgroundBits;
            if ((defaults & 8) == 0 && composerImpl.changed(backgroundColor)) {
                backgroundBits = 2048;
            } else {
                backgroundBits = 1024;
            }
            dirty |= backgroundBits;
        }
        int navigationTypeDefaulted = defaults & 0x10;
        if (navigationTypeDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // Navigation type is compared by ordinal, with -1 for null, so null and a set value
            // count as different.
            dirty |= composerImpl.changed(navigationType == null ? -1 : navigationType.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onNavigationClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onActionClick) ? 1048576 : 524288;
        }
        ToolbarNavigationType currentNavigationType;
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            // As in ToolbarWithNavigation, valid defaults on recomposition keep the passed values,
            // and only the dirty fields of defaulted colors are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                currentNavigationType = navigationType;
            } else {
                currentModifier = modifierDefaulted != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                if ((defaults & 4) != 0) {
                    contentColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).getToolbarContentColor();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    backgroundColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).getToolbarBackgroundColor();
                    dirty &= ~0x1c00;
                }
                currentNavigationType = navigationTypeDefaulted != 0 ? ToolbarNavigationType.BACK : navigationType;
            }
            composerImpl.endDefaults();
            // Fields 0 to 5 are forwarded from dirty, the onActionClick field at 0x380000 is
            // dropped, and 0x180000 marks the new actions lambda so the callee does not compare
            // it; the lambda comes from rememberComposableLambda wrapping the content color and
            // click.
            ToolbarWithTitleAndContent(currentModifier, titleText, contentColor, backgroundColor, currentNavigationType,
                    onNavigationClick,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1046751057, true, new ToolbarActionContent(contentColor, onActionClick),
                            composerImpl, 54),
                    composerImpl,
                    0x180000 | dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty
                            | dirty & 0x70000,
                    0);
        } else {
            composerImpl.skipToGroupEnd();
            currentNavigationType = navigationType;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarComposableLambda(currentModifier, titleText, contentColor, backgroundColor,
                    currentNavigationType, onNavigationClick, onActionClick, changed, defaults));
        }
    }

    /**
     * Like ToolbarWithTitleAndContent but with an int title resource, which is resolved before
     * forwarding. Defaults mask 0x20 sets the navigation click to null and 0x40 the actions to
     * defaultIntTitleActions.
     */
    public static final void ToolbarWithIntTitleAndContent(androidx.compose.ui.Modifier modifier, int titleResId,
            long contentColor, long backgroundColor, ToolbarNavigationType navigationType,
            Function0<Unit> onNavigationClick,
            Function3<? super RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> actions,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-781409868);
        int modifierDefaulted = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // The title id is always compared; each color is compared unless its defaults bit is set,
        // in which case it counts as same.
        dirty |= composerImpl.changed(titleResId) ? 32 : 16;
        int contentBits;
        if ((defaults & 4) == 0 && composerImpl.changed(contentColor)) {
            contentBits = 256;
        } else {
            contentBits = 128;
        }
        dirty |= contentBits;
        int backgroundBits;
        if ((defaults & 8) == 0 && composerImpl.changed(backgroundColor)) {
            backgroundBits = 2048;
        } else {
            backgroundBits = 1024;
        }
        dirty |= backgroundBits;
        int navigationTypeDefaulted = defaults & 0x10;
        if (navigationTypeDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(navigationType == null ? -1 : navigationType.ordinal()) ? 16384 : 8192;
        }
        int navigationClickDefaulted = defaults & 0x20;
        Function0<Unit> currentOnNavigationClick;
        // A defaulted navigation click is marked 0x30000 and not compared; its null default is
        // applied only on the defaults path below.
        if (navigationClickDefaulted != 0) {
            dirty |= 0x30000;
            currentOnNavigationClick = onNavigationClick;
        } else {
            currentOnNavigationClick = onNavigationClick;
            dirty |= composerImpl.changedInstance(onNavigationClick) ? 131072 : 65536;
        }
        int actionsDefaulted = defaults & 0x40;
        Function3 currentActions;
        if (actionsDefaulted != 0) {
            dirty |= 0x180000;
            currentActions = actions;
        } else if ((0x180000 & changed) == 0) {
            currentActions = actions;
            dirty |= composerImpl.changedInstance(actions) ? 1048576 : 524288;
        } else {
            currentActions = actions;
        }
        ToolbarNavigationType currentNavigationType;
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                currentNavigationType = navigationType;
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    contentColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).getToolbarContentColor();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    backgroundColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).getToolbarBackgroundColor();
                    dirty &= ~0x1c00;
                }
                if (navigationTypeDefaulted != 0) {
                    currentNavigationType = ToolbarNavigationType.BACK;
                } else {
                    currentNavigationType = navigationType;
                }
                // Defaulted lambdas are replaced only on this path, so on the other path the
                // passed values are used as given.
                if (navigationClickDefaulted != 0) {
                    currentOnNavigationClick = null;
                }
                if (actionsDefaulted != 0) {
                    currentActions = ToolbarSingletons.defaultIntTitleActions;
                }
            }
            composerImpl.endDefaults();
            // The forwarded bits drop bit 0 and the title field with mask 0x3fff8e, because the
            // callee gets a string looked up from titleResId.
            ToolbarWithTitleAndContent(currentModifier, ResourceStrings.stringResource(titleResId, composerImpl),
                    contentColor, backgroundColor, currentNavigationType, currentOnNavigationClick, currentActions,
                    composerImpl, dirty & 0x3fff8e, 0);
        } else {
            composerImpl.skipToGroupEnd();
            currentNavigationType = navigationType;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the current navigation type, click and actions, which hold
            // the resolved defaults when the body ran.
            scope.updateScope(new ToolbarWithIntTitleAndContentRecompose(currentModifier, titleResId, contentColor,
                    backgroundColor, currentNavigationType, currentOnNavigationClick, currentActions, changed, defaults));
        }
    }

    /**
     * Innermost toolbar: tags the modifier "toolbar", builds Material 3 top app bar colors and
     * calls AppBars.topBar with a title lambda, a navigation button lambda, the actions and a
     * fixed height of 56. Defaults masks match ToolbarWithIntTitleAndContent, except that
     * defaulted actions become defaultTitleActions.
     */
    public static final void ToolbarWithTitleAndContent(androidx.compose.ui.Modifier modifier, String titleText,
            long contentColor, long backgroundColor, ToolbarNavigationType navigationType,
            Function0<Unit> onNavigationClick,
            Function3<? super RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> actions,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        titleText.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-249407522);
        int modifierDefaulted = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Each check on changed lets a caller that already knows a field's state skip the
        // comparison; the caller's bits stay in dirty.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(titleText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            int contentBits;
            if ((defaults & 4) == 0 && composerImpl.changed(contentColor)) {
                contentBits = 256;
            } else {
                contentBits = 128;
            }
            dirty |= contentBits;
        }
        if ((changed & 0xc00) == 0) {
            int backgroundBits;
            if ((defaults & 8) == 0 && composerImpl.changed(backgroundColor)) {
                backgroundBits = 2048;
            } else {
                backgroundBits = 1024;
            }
            dirty |= backgroundBits;
        }
        int navigationTypeDefaulted = defaults & 0x10;
        if (navigationTypeDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(navigationType == null ? -1 : navigationType.ordinal()) ? 16384 : 8192;
        }
        int navigationClickDefaulted = defaults & 0x20;
        Function0<Unit> currentOnNavigationClick;
        if (navigationClickDefaulted != 0) {
            dirty |= 0x30000;
            currentOnNavigationClick = onNavigationClick;
        } else if ((0x30000 & changed) == 0) {
            currentOnNavigationClick = onNavigationClick;
            dirty |= composerImpl.changedInstance(onNavigationClick) ? 131072 : 65536;
        } else {
            currentOnNavigationClick = onNavigationClick;
        }
        int actionsDefaulted = defaults & 0x40;
        Function3 currentActions;
        if (actionsDefaulted != 0) {
            dirty |= 0x180000;
            currentActions = actions;
        } else if ((0x180000 & changed) == 0) {
            currentActions = actions;
            dirty |= composerImpl.changedInstance(actions) ? 1048576 : 524288;
        } else {
            currentActions = actions;
        }
        ToolbarNavigationType currentNavigationType;
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                currentNavigationType = navigationType;
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                // A defaulted color is taken from the theme and its dirty field cleared, so the
                // value read now is not reported as same.
                if ((defaults & 4) != 0) {
                    contentColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).getToolbarContentColor();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    backgroundColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).getToolbarBackgroundColor();
                    dirty &= ~0x1c00;
                }
                if (navigationTypeDefaulted != 0) {
                    currentNavigationType = ToolbarNavigationType.BACK;
                } else {
                    currentNavigationType = navigationType;
                }
                if (navigationClickDefaulted != 0) {
                    currentOnNavigationClick = null;
                }
                if (actionsDefaulted != 0) {
                    currentActions = ToolbarSingletons.defaultTitleActions;
                }
            }
            composerImpl.endDefaults();
            androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(currentModifier, "toolbar");
            // An unused read of the toolbar height; the height itself is passed as 56.0F below (ToolbarHeights).
            float toolbarDimension = 56.0F;
            // Shifting by 9 moves the actions field (0x380000) to 0x1c00, the fourth field of
            // topBar, where currentActions is passed.
            int shiftedDirty = dirty >> 9;
            androidx.compose.material3.ColorScheme colors = (androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());
            // The default colors are cached on the ColorScheme: built from AppBarTokens on first
            // use, stored, then reused by later calls with the same scheme.
            androidx.compose.material3.TopAppBarColors defaultColors = colors.getDefaultTopAppBarColorsCached$material3();
            if (defaultColors == null) {
                defaultColors = AppBars.colors(
                        androidx.compose.material3.ColorSchemeKt.fromToken(colors, androidx.compose.material3.tokens.AppBarTokens.INSTANCE.getContainerColor()),
                        androidx.compose.material3.ColorSchemeKt.fromToken(colors, androidx.compose.material3.tokens.AppBarTokens.INSTANCE.getOnScrollContainerColor()),
                        androidx.compose.material3.ColorSchemeKt.fromToken(colors, androidx.compose.material3.tokens.AppBarTokens.INSTANCE.getLeadingIconColor()),
                        androidx.compose.material3.ColorSchemeKt.fromToken(colors, androidx.compose.material3.tokens.AppBarTokens.INSTANCE.getTitleColor()),
                        androidx.compose.material3.ColorSchemeKt.fromToken(colors, androidx.compose.material3.tokens.AppBarTokens.INSTANCE.getTrailingIconColor()),
                        androidx.compose.material3.ColorSchemeKt.fromToken(colors, androidx.compose.material3.tokens.AppBarTokens.INSTANCE.getSubtitleColor()));
                colors.setDefaultTopAppBarColorsCached$material3(defaultColors);
            }
            // The subtitle color always comes from the theme defaults; no argument overrides it.
            long subtitleColor = AppBars.subtitleColor(defaultColors);
            // A color value of 16 means "unspecified"; the theme defaults are used then.
            long containerColor;
            // The background replaces both the normal and the scrolled container color, so both
            // states use the same color unless the background is 16.
            if (backgroundColor != 16L) {
                containerColor = backgroundColor;
            } else {
                containerColor = AppBars.containerColor(defaultColors);
            }
            long scrolledContainerColor;
            if (backgroundColor != 16L) {
                scrolledContainerColor = backgroundColor;
            } else {
                scrolledContainerColor = AppBars.scrolledContainerColor(defaultColors);
            }
            // Only equality with 16 matters: for any other value, lower or higher, the content
            // color is used for the navigation icon, title and action icons; for example 16 gives
            // order 0 and all three come from the theme.
            int contentColorOrder = contentColor < 16L ? -1 : contentColor == 16L ? 0 : 1;
            long navigationIconColor;
            if (contentColorOrder != 0) {
                navigationIconColor = contentColor;
            } else {
                navigationIconColor = AppBars.navigationIconColor(defaultColors);
            }
            long titleColor = contentColorOrder != 0 ? contentColor : AppBars.titleColor(defaultColors);
            long actionIconColor = contentColorOrder != 0 ? contentColor : AppBars.actionIconColor(defaultColors);
            androidx.compose.material3.TopAppBarColors toolbarColors = AppBars.colors(containerColor, scrolledContainerColor, navigationIconColor,
                    titleColor, actionIconColor, subtitleColor);
            ToolbarHeights toolbarDimens = ((ViDimens) composerImpl.consume(AppThemeKt.dimensLocal)).toolbar;
            // Flags 0x186 mark the title lambda (0x6) and navigation lambda (0x180) fields as
            // static, leave the modifier field 0 so topBar compares it, and add the actions field
            // from shiftedDirty.
            AppBars.topBar(
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1379506713, true, new ToolbarTitleContent(titleText, contentColor),
                            composerImpl, 54),
                    taggedModifier,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-586480041, true,
                            new ToolbarNavigationButton(currentOnNavigationClick, currentNavigationType,
                                    contentColor),
                            composerImpl, 54),
                    currentActions, 56.0F, null, toolbarColors, composerImpl, shiftedDirty & 0x1c00 | 0x186);
        } else {
            composerImpl.skipToGroupEnd();
            currentNavigationType = navigationType;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarComposable(currentModifier, titleText, contentColor,
                    backgroundColor, currentNavigationType, currentOnNavigationClick, currentActions, changed,
                    defaults));
        }
    }

    /**
     * Icon button for toolbars: draws ActionButton with the click, a modifier carrying the
     * drawable id for semantics and a remembered icon lambda tinted with tint. Defaults mask 2
     * sets the description id to null.
     */
    public static final void ToolbarIconButton(int iconResId, Integer descriptionResId, long tint,
            Function0<Unit> onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // A null click throws here, before the restart group is started.
        onClick.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(867780852);
        // The icon id and tint are compared on every call; the description is compared only when
        // not defaulted, which marks it 0x30.
        int dirty = (composerImpl.changed(iconResId) ? 4 : 2) | changed;
        int descriptionDefaulted = defaults & 2;
        int dirtyWithArgs = (descriptionDefaulted != 0 ? dirty | 0x30
                : dirty | (composerImpl.changed(descriptionResId) ? 32 : 16)) | (composerImpl.changed(tint) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirtyWithArgs |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // Four fields: the body may be skipped only when dirty & 0x493 equals 0x492 (1170), that
        // is no force bit and icon, description, tint and click all same or static.
        if (composerImpl.shouldExecute((dirtyWithArgs & 0x493) != 1170, dirtyWithArgs & 1)) {
            if (descriptionDefaulted != 0) {
                // The default is applied only when drawing; on the skip path the passed
                // description id is kept, and it is what the restart lambda gets.
                descriptionResId = null;
            }
            // dirtyWithArgs >> 9 & 0xe moves the click field (bits 10 to 12) into ActionButton's
            // first field, and 0xc00 marks the icon lambda field as static.
            ButtonsKt.ActionButton(onClick, CardSemanticsProperties.semanticsDrawableId(androidx.compose.ui.Modifier.Companion, iconResId),
                    false,
                    (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-957632740, true,
                            new ResourceIconComposable(iconResId, descriptionResId, tint), composerImpl, 54),
                    composerImpl, dirtyWithArgs >> 9 & 0xe | 0xc00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Integer currentDescriptionResId = descriptionResId;
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionComposable(iconResId, currentDescriptionResId, tint, onClick, changed,
                    defaults));
        }
    }

    // Ordinal mapping used by switches over ToolbarNavigationType.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$zenbetor$vicare$compose$ui$ToolbarNavigationType;

        static {
            // Entries for constants other than BACK and CLOSE stay 0, so a switch can use 1 and 2
            // as case labels whatever the runtime ordinals are.
            int[] mapping = new int[ToolbarNavigationType.values().length];
            // If the constant is missing from the enum loaded at runtime, NoSuchFieldError is
            // caught and its entry stays 0.
            try {
                mapping[ToolbarNavigationType.BACK.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ToolbarNavigationType.CLOSE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$zenbetor$vicare$compose$ui$ToolbarNavigationType = mapping;
        }
    }
}
