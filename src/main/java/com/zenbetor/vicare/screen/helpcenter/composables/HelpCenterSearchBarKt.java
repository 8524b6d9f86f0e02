/*
 * Renders the help-center search bar in Compose and picks one of four layouts for it.
 * HelpCenterSearchBar resolves defaulted arguments, remembers a FocusRequester and a saveable
 * flag, and reads the focus manager and window size class. Inside one full-size box it then calls
 * SearchResultsLoader, SearchBarOverlay, SearchOverlay or SearchBarWithContent. Every composable
 * here opens a restart group and merges the caller's per-parameter change bits with its own
 * comparisons. It skips its body when nothing changed and registers a lambda that replays the same
 * call on restart. Suggestion rows come from SearchSuggestionRow, and the small buttons come from
 * BackArrowButton and ClearSearchButton.
 */
package com.zenbetor.vicare.screen.helpcenter.composables;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.f;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.progress.ProgressOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentStrategy;
import androidx.compose.ui.unit.Dp;
import unnamed.ViDimens;
import unnamed.AppListItemKt;
import unnamed.AppThemeKt;
import unnamed.ButtonSurface;
import unnamed.ClickableModifiersKt;
import unnamed.CommonUtils3;
import unnamed.CommonUtilsKt;
import unnamed.CompatUtils2;
import unnamed.ComposableLambdaCache;
import unnamed.ComposeChecks;
import unnamed.ComposeLambda4;
import unnamed.ComposeLambdaWrapper;
import unnamed.ComposeRememberHelpers;
import unnamed.DensityConverter;
import unnamed.DeviceMaterialMapper;
import unnamed.ExpandedChangeLambda;
import unnamed.ExpandedSearchContent;
import unnamed.ExpandedStateSetter;
import unnamed.HelpCenterContentLambda;
import unnamed.HelpCenterContentLambda2;
import unnamed.HelpCenterLambda2;
import androidx.compose.ui.focus.FocusManager;
import unnamed.IconContentLambda;
import unnamed.LambdaWrapper2;
import unnamed.MonetizationCardContent;
import unnamed.MutableValue;
import unnamed.NoOpLambda;
import unnamed.NodeUpdater;
import unnamed.OverlayExpandedLambda;
import unnamed.OverlayInputFieldLambda;
import unnamed.OverlayResultsLambda;
import unnamed.PackageSectionLambda;
import unnamed.PointerModifiers;
import unnamed.Preconditions5;
import unnamed.ReadableValue;
import unnamed.SavedStateInitializer;
import unnamed.ScreenContentLambda30;
import unnamed.SearchBarOverlayContent;
import unnamed.SearchExpandLambda;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.SearchOverlayContent;
import unnamed.SearchOverlayInputField;
import unnamed.SearchQueryHandler;
import unnamed.SearchResultsContent;
import unnamed.SearchResultsLambda;
import unnamed.SearchResultsLoaderInvoker;
import unnamed.SearchSuggestionRowInvoker;
import unnamed.SuggestionClickLambda;
import unnamed.TextComposables2;
import unnamed.TextLabelComposable;
import unnamed.TextUtils3;
import unnamed.ThemeColors3;
import unnamed.ValueHolder7;
import unnamed.WindowSizeClassKt;
import unnamed.WindowSizeClassValue;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.FocusableKt;

/**
 * The class has only static composables and no fields, so each piece of state here lives in the
 * composer's remembered slots for its call site.
 */
public final class HelpCenterSearchBarKt {
    /**
     * Emits a button tagged as the back arrow that calls onBack when clicked, with
     * ComposableLambdaCache.lambda9 as its content. Example: when onBack is the same instance,
     * dirty is 2 and (2 & 3) == 2, so the body is skipped. A new instance gives 4 and (4 & 3) ==
     * 0, so the button is emitted again.
     */
    public static final void BackArrowButton(Function0<Unit> onBack, androidx.compose.runtime.Composer parentComposer, int changed) {
        // getClass() throws NullPointerException for a null onBack before startRestartGroup, so a
        // bad call fails before any group is opened on the composer.
        onBack.getClass();
        Composer composer = parentComposer.startRestartGroup(1715199800);
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // (dirty & 14) hands onBack's three change bits on as the first slot of the button,
            // which is the same lambda, so the button need not compare it again.
            ButtonSurface.button(onBack, TestTagKt.testTag(Modifier.Companion, "HelpCenterSearchBar_back_arrow"), false, null, null,
                    ComposableLambdaCache.lambda9, composer, (dirty & 14) | 1572912, 60);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives a scope only when this group can be restarted. The stored
        // ComposeLambdaWrapper keeps changed and onBack so that a restart repeats this exact call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper(changed, onBack));
        }
    }

    /**
     * Emits a button tagged as the clear-search button. Its click handler is a LambdaWrapper2
     * built around onQueryChange and kept in a remembered slot, so the button gets the same
     * handler instance across recompositions.
     */
    public static final void ClearSearchButton(Function1<? super String, Unit> onQueryChange,
            androidx.compose.runtime.Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1154294554);
        int dirty = (composer.changedInstance(onQueryChange) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // invalid is true only when onQueryChange's slot reads 4, meaning the caller passed a
            // different lambda instance than last time. Only then is the remembered handler
            // replaced.
            boolean invalid = (dirty & 14) == 4;
            Object remembered = composer.rememberedValue();
            // getEmpty() marks a slot that has never been written, so the first composition always
            // builds the handler even when invalid is false.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new LambdaWrapper2(1, onQueryChange);
                composer.updateRememberedValue(remembered);
            }
            ButtonSurface.button((Function0) remembered, TestTagKt.testTag(Modifier.Companion, "HelpCenterSearchBar_clear_search_button"),
                    false, null, null, ComposableLambdaCache.lambda8, composer, 1572912, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HelpCenterLambda2(changed, onQueryChange));
        }
    }

    /**
     * Full-screen overlay whose search bar starts expanded, with the suggestion content underneath
     * it. Parameter i owns bits 3i+1 to 3i+3 of changed. For every slot the caller left at 0, the
     * value is compared here and the slot becomes 4 when it differs and 2 when it is equal.
     */
    public static final void SearchOverlay(FocusRequester focusRequester, String query, SearchQueryHandler queryHandler,
            Function1 onSuggestionClick, FocusManager searchState, Function1 onSearch, List recentSearches,
            List recommendedSearches, boolean loading, androidx.compose.runtime.Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1590300063);
        Applier<?> applier = composer.getApplier();
        int dirty;
        // The focusRequester slot is compared with equality, and the result becomes the starting
        // value of dirty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(focusRequester) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(query) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(queryHandler) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSuggestionClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // searchState and both lists read a third bit of their slot (0x8000 here) to choose
            // between equality comparison and instance comparison.
            dirty |= ((changed & 0x8000) == 0 ? composer.changed(searchState) : composer.changedInstance(searchState)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ((0x200000 & changed) == 0 ? composer.changed(recentSearches) : composer.changedInstance(recentSearches)) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ((0x1000000 & changed) == 0 ? composer.changed(recommendedSearches) : composer.changedInstance(recommendedSearches))
                    ? 8388608 : 4194304;
        }
        // loading is the ninth slot, at bits 25 to 27. It is merged last to give dirtyFlags, which
        // the rest of the method reads.
        int dirtyFlags = (0x6000000 & changed) == 0 ? dirty | (composer.changed(loading) ? 67108864 : 33554432) : dirty;
        // 0x2492493 keeps bit 0 and the low status bit of each of the nine slots. The body is
        // skipped only when the result equals 0x2492492 (38347922): every slot reads as unchanged
        // and no forced recomposition is requested.
        if (composer.shouldExecute((dirtyFlags & 0x2492493) != 38347922, dirtyFlags & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // expandedState is remembered once without a key and starts at TRUE, so the bar opens
            // expanded. Later changes can only come from the lambdas that are handed expandedState
            // below.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableValue expandedState = (MutableValue) remembered;
            androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            Modifier overlayModifier = TestTagKt.testTag(WindowInsetsPadding_androidKt.c(fillMaxSize).then(new f()),
                    "HelpCenterSearchBar_search_overlay");
            // The box node is built step by step. The existing node is reused when recomposing or
            // created when inserting, and then the measure policy, composition locals, key hash
            // and modifier are set on it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, overlayModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Building a node needs an applier. Without one, the call throws here before
            // startReusableNode, so no node is left open.
            if (applier == null) {
                ComposeChecks.checkContext();
                throw null;
            }
            // This node and the column node opened below are closed by the two endNode calls at
            // the end of the body, column first.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, boxLocals, setLocals);
            Integer boxHashKey = boxHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxHashKey, setHash);
            Function1<ComposeUiNode, Unit> markReused = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, markReused);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxModifier, setModifier);
            // A column with top arrangement and start alignment fills the box and holds the search
            // bar.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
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
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            // CompatUtils2.setComposeContent receives the column hash together with the same
            // setHash and markReused functions that the box applied directly above.
            CompatUtils2.setComposeContent(columnHash, composer, setHash, composer, markReused);
            NodeUpdater.set(composer, columnModifier, setModifier);
            // The input-field lambda captures query, queryHandler, the focus manager, onSearch,
            // onSuggestionClick and expandedState. rememberComposableLambda keeps one instance for
            // key 1295406083 and refreshes what it captures on each composition.
            ComposableLambdaImpl inputField = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1295406083, true,
                    new SearchOverlayInputField(query, queryHandler, searchState, onSearch, onSuggestionClick, expandedState), composer, 54);
            // Reading expandedState here subscribes this scope to it, so flipping the flag
            // recomposes SearchOverlay and passes the new value to SearchBar.
            boolean expanded = (Boolean) expandedState.getValue();
            // invalid is 1 when searchState's slot reads 4, or when its instance bit is set and
            // changedInstance sees a new object, or when onSearch's slot reads 4. Only then is
            // ExpandedChangeLambda rebuilt from the current focus manager and onSearch.
            int invalid = ((dirtyFlags & 0xe000) != 16384 && ((dirtyFlags & 0x8000) == 0 || !composer.changedInstance(searchState)) ? 0 : 1)
                    | ((dirtyFlags & 0x70000) == 131072 ? 1 : 0);
            Object onExpandedChange = composer.rememberedValue();
            if (invalid != 0 || onExpandedChange == empty) {
                onExpandedChange = new ExpandedChangeLambda(8, searchState, onSearch);
                composer.updateRememberedValue(onExpandedChange);
            }
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // withFocusRequester attaches the FocusRequester that HelpCenterSearchBar remembered
            // and also gives to its focus effect. The bar gets
            // ComposeJavaInterop.roundedCornerShape(32), container and divider colors from the
            // theme, and zero window insets.
            ComposeJavaInterop.SearchBar((Function2) inputField, expanded, (Function1) onExpandedChange,
                    TestTagKt.testTag(ComposeChecks.withFocusRequester(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), focusRequester),
                            "HelpCenterSearchBar_search_bar"),
                    ComposeJavaInterop.roundedCornerShape(32.0F),
                    ComposeJavaInterop.searchBarColors(((ThemeColors3) composer.consume(colorSchemeLocal)).getSearchBarContainerColor(),
                            ((ThemeColors3) composer.consume(colorSchemeLocal)).getDividerColor(), composer, 0), Float.NaN, WindowInsetsKt.WindowInsets(0, 0, 0, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(968370460, true, new SearchOverlayContent(query, queryHandler, searchState,
                            onSearch, onSuggestionClick, recentSearches, recommendedSearches, loading, expandedState), composer, 54),
                    composer, 0);
            // The column is closed first and then the box, in reverse of the order they were
            // opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // HelpCenterContentLambda keeps every argument and the original changed mask, so a
            // restart repeats the call with the caller's bits rather than the merged ones.
            scope.updateScope(new HelpCenterContentLambda(focusRequester, query, queryHandler, onSuggestionClick, searchState, onSearch,
                    recentSearches, recommendedSearches, loading, changed));
        }
    }

    /**
     * Entry composable that chooses the layout. Parameters 0 to 9 fill the ten three-bit slots of
     * changed (bits 1 to 30), so loading, the eleventh parameter, is tracked in a separate
     * dirtyLoading mask. Bit n of defaults marks parameter n as omitted.
     */
    public static final void HelpCenterSearchBar(Modifier modifier, String query, Function1 onQueryChange, boolean focused,
            boolean overlay, Function1 onSearch, Function1 onSuggestionClick, Function0 onDismiss, List recentSearches,
            List recommendedSearches, boolean loading, ComposableLambdaImpl content, androidx.compose.runtime.Composer parentComposer,
            int changed, int defaults) {
        // Each getClass() throws NullPointerException for a null argument before the restart group
        // starts.
        query.getClass();
        onQueryChange.getClass();
        onSearch.getClass();
        onSuggestionClick.getClass();
        recentSearches.getClass();
        recommendedSearches.getClass();
        Composer composer = parentComposer.startRestartGroup(173856717);
        // ORing 6 into the first slot marks modifier as static, so it is never compared and never
        // causes recomposition by itself.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(query) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focused) ? 2048 : 1024;
        }
        // defaults bit 0x10 is parameter 4, overlay. When it is set, the slot is filled with
        // 0x6000 and no comparison is made, because the value is replaced by false below.
        int overlayDefault = defaults & 0x10;
        if (overlayDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(overlay) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSuggestionClick) ? 1048576 : 524288;
        }
        // defaults bit 0x80 is parameter 7, onDismiss. When it is set, its slot is marked static
        // and a remembered default replaces the argument inside the body.
        int dismissDefault = defaults & 0x80;
        Function0 dismiss;
        if (dismissDefault != 0) {
            dirty |= 0xc00000;
            dismiss = onDismiss;
        } else if ((0xc00000 & changed) == 0) {
            dismiss = onDismiss;
            dirty |= composer.changedInstance(onDismiss) ? 8388608 : 4194304;
        } else {
            dismiss = onDismiss;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composer.changed(recentSearches) : composer.changedInstance(recentSearches)) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ((changed & 0x40000000) == 0 ? composer.changed(recommendedSearches) : composer.changedInstance(recommendedSearches))
                    ? 536870912 : 268435456;
        }
        // defaults bit 0x400 is parameter 10, loading. Example: when defaulted, dirtyLoading is 54
        // and 54 & 0x13 = 18, which reads as unchanged. When passed, 0x30|2 = 50 gives 18
        // (unchanged), and 0x30|4 = 52 gives 16, which forces the body to run.
        int loadingDefault = defaults & 0x400;
        int dirtyLoading;
        if (loadingDefault != 0) {
            dirtyLoading = 54;
        } else {
            dirtyLoading = 0x30 | (composer.changed(loading) ? 4 : 2);
        }
        Modifier scopeModifier;
        // 0x12492493 keeps bit 0 and the low status bit of all ten slots. The body is skipped only
        // when that equals 0x12492492 (306783378) and loading also reads as unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyLoading & 0x13) != 18, dirty & 1)) {
            // Omitted arguments are resolved only when the body runs. overlay and loading become
            // false, and onDismiss becomes a NoOpLambda held in its own remembered slot, so the
            // same instance is reused every time.
            if (overlayDefault != 0) {
                overlay = false;
            }
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (dismissDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpLambda(0);
                    composer.updateRememberedValue(remembered);
                }
                dismiss = (Function0) remembered;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            // The FocusRequester is created once for this call site and shared by SearchOverlay's
            // search bar and the focus effect below.
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusRequester();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedFocus;
            // The focus manager read from LocalFocusManager is passed down as searchState to
            // SearchOverlay and SearchBarOverlay.
            FocusManager searchState = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            WindowSizeClassValue windowSizeClass = WindowSizeClassKt.rememberWindowSizeClass(composer);
            Object[] inputs = new Object[0];
            boolean windowSizeChanged = composer.changed(windowSizeClass);
            Object initializer = composer.rememberedValue();
            // The SavedStateInitializer is rebuilt whenever the window size class changes, and it
            // is then handed to rememberSaveableDefault with no inputs to produce the flag that
            // selects the results layout.
            if (windowSizeChanged || initializer == empty) {
                initializer = new SavedStateInitializer(windowSizeClass, 9);
                composer.updateRememberedValue(initializer);
            }
            ReadableValue showResults = (MutableValue) CommonUtilsKt.rememberSaveableDefault(inputs, (Function0) initializer,
                    composer, 0);
            // A new SearchQueryHandler wrapping onQueryChange is built each time this body runs,
            // and whichever layout is chosen receives it.
            SearchQueryHandler queryHandler = new SearchQueryHandler(0, onQueryChange);
            Boolean focusedKey = focused;
            // focusedChanged is 1 when focused's slot (bits 10 to 12) reads 2048, meaning the
            // value differs from last time.
            int focusedChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object effect = composer.rememberedValue();
            // The effect block captures focused and the FocusRequester. It is rebuilt when focused
            // changes and is then registered through ComposeRememberHelpers.rememberCoroutine1
            // with focused as its key.
            if (focusedChanged != 0 || effect == empty) {
                effect = new HelpCenterSearchBarKt$HelpCenterSearchBar$2$1(focused, focusRequester, null);
                composer.updateRememberedValue(effect);
            }
            Function2 focusEffect = (Function2) effect;
            int shifted9 = dirty >> 9;
            ComposeRememberHelpers.rememberCoroutine1(composer, focusedKey, focusEffect);
            // The outer box fills the available size, and each of the four layouts is placed
            // inside it.
            androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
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
            NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, boxHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            // Results view, overlay, focused overlay or the collapsed bar with its content
            if ((Boolean) showResults.getValue()) {
                // Each branch opens a replace group with its own key. When the chosen layout
                // changes, the old group's slots are dropped instead of being matched against the
                // new branch.
                composer.startReplaceGroup(1049771530);
                int shifted3 = dirty >> 3;
                int shifted15 = dirty >> 15;
                // This call moves change bits from this method's slots into SearchResultsLoader's
                // slots. Example: onSuggestionClick sits in bits 19 to 21 here, and dirty >> 12 &
                // 0x380 moves it to bits 7 to 9, its slot 2 there. 0x6000000 marks content as
                // static. queryHandler gets no bits, so the callee compares it itself.
                SearchResultsLoader(query, queryHandler, onSuggestionClick, recentSearches, recommendedSearches, overlay, dismiss,
                        loading, content, composer,
                        shifted3 & 0x380000
                        | (shifted15 & 0x1c00 | (shifted3 & 0xe | dirty >> 12 & 0x380) | shifted15 & 0xe000 | dirty << 3 & 0x70000)
                        | dirtyLoading << 21 & 0x1c00000 | 0x6000000);
                composer.endReplaceGroup();
            } else if (overlay) {
                composer.startReplaceGroup(1050315053);
                int shifted3 = dirty >> 3;
                // Example of the bit mapping: focused is in bits 10 to 12, and dirty >> 6 & 0x70
                // places it in bits 4 to 6, slot 1 of SearchBarOverlay. loading moves from
                // dirtyLoading's first slot to bits 28 to 30 by << 27. The trailing 6 marks
                // content as static in the second mask.
                SearchBarOverlay(query, focused, onSuggestionClick, queryHandler, onSearch, searchState, dismiss, recentSearches,
                        recommendedSearches, loading, content, composer,
                        dirty >> 12 & 0x380 | (shifted3 & 0xe | dirty >> 6 & 0x70) | shifted3 & 0xe000 | shifted3 & 0x380000
                        | 0x1c00000 & shifted3 | shifted3 & 0xe000000 | dirtyLoading << 27 & 0x70000000, 6);
                composer.endReplaceGroup();
            } else if (focused) {
                composer.startReplaceGroup(1050981398);
                int shifted6 = dirty >> 6;
                // Example of the bit mapping: onSuggestionClick moves from bits 19 to 21 to bits
                // 10 to 12 (slot 3) through shifted9, and onSearch keeps bits 16 to 18. The 6
                // marks the remembered FocusRequester as static, and loading lands in bits 25 to
                // 27 through << 24.
                SearchOverlay(focusRequester, query, queryHandler, onSuggestionClick, searchState, onSearch, recentSearches,
                        recommendedSearches, loading, composer,
                        dirty & 0x70 | 6 | shifted9 & 0x1c00 | dirty & 0x70000 | shifted6 & 0x380000 | shifted6 & 0x1c00000
                        | dirtyLoading << 24 & 0xe000000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1051556789);
                // query moves from slot 1 to slot 0 and onSearch from slot 5 to slot 1. 0x180
                // fills content's status bits, so SearchBarWithContent does not compare it.
                SearchBarWithContent(query, onSearch, content, composer, dirty >> 3 & 0xe | dirty >> 12 & 0x70 | 0x180);
                composer.endReplaceGroup();
            }
            // Closes the outer box opened above, after whichever branch ran.
            composer.endNode();
            scopeModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            scopeModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed and defaults masks, so a restart
            // resolves defaulted arguments again in the same way.
            scope.updateScope(new SearchBarOverlayContent(scopeModifier, query, onQueryChange, focused, overlay, onSearch,
                    onSuggestionClick, dismiss, recentSearches, recommendedSearches, loading, content, changed, defaults));
        }
    }

    /**
     * Collapsed layout: a full-size, vertically scrolling column. Its first child is a focusable
     * box holding a search bar that is passed expanded = false, and the caller's content follows
     * below that box in the same column.
     */
    public static final void SearchBarWithContent(String query, Function1 onSearch, ComposableLambdaImpl content,
            androidx.compose.runtime.Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1789527957);
        Applier<?> applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Example: when query, onSearch and content all read as unchanged, dirty is 2|16|128 =
        // 146. Masked by 0x93 it is still 146 and bit 0 is clear, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // rememberScrollState starts at offset 0 and keeps the position across recompositions
            // of this call site.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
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
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, columnLocals, setLocals);
            Integer columnHashKey = columnHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, columnHashKey, setHash);
            Function1<ComposeUiNode, Unit> markReused = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, markReused);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, columnModifier, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            // The box around the search bar is made focusable through FocusableKt.focusable with
            // enabled set to true.
            Modifier conditionalModifier = FocusableKt.focusable(companion, true, null);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, conditionalModifier);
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
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            CompatUtils2.setComposeContent(boxHash, composer, setHash, composer, markReused);
            NodeUpdater.set(composer, boxModifier, setModifier);
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            CompositionLocal dimensLocal = AppThemeKt.dimensLocal;
            // The theme's horizontalPadding is passed with 16.0F to
            // Preconditions5.paddingHorizontal to build the bar's modifier.
            float horizontalPadding = ((ViDimens) composer.consume(dimensLocal)).horizontalPadding;
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            Modifier searchBarModifier = TestTagKt.testTag(Preconditions5.paddingHorizontal(fillWidth, horizontalPadding, 16.0F),
                    "HelpCenterSearchBar_search_bar");
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            SearchBarColors colors = ComposeJavaInterop.searchBarColors(((ThemeColors3) composer.consume(colorSchemeLocal)).getSearchBarContainerColor(),
                    ((ThemeColors3) composer.consume(colorSchemeLocal)).getDividerColor(), composer, 0);
            WindowInsets windowInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            // The input-field lambda captures only query and onSearch, so in this layout the text
            // cannot be edited through an onQueryChange.
            ComposableLambdaImpl inputField = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2023108999, true,
                    new ComposeLambda4(4, query, onSearch), composer, 54);
            // searchChanged is 1 when onSearch's slot reads 32. Only then is SearchExpandLambda
            // rebuilt, so a stable onSearch keeps the same handler.
            int searchChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onExpandedChange = composer.rememberedValue();
            if (searchChanged != 0 || onExpandedChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onExpandedChange = new SearchExpandLambda(0, onSearch);
                composer.updateRememberedValue(onExpandedChange);
            }
            // expanded is passed as a literal false, so the bar's own expanded content never shows
            // here and the cached lambda6 is handed in for that slot.
            ComposeJavaInterop.SearchBar((Function2) inputField, false, (Function1) onExpandedChange, searchBarModifier, null, colors, 4.0F, windowInsets,
                    (Function3) ComposableLambdaCache.lambda6, composer, 0);
            // The bar's box is closed before content is invoked, so content becomes the next child
            // of the scrolling column. dirty >> 6 & 0xe passes content's slot-2 bits on as its
            // slot 0.
            composer.endNode();
            content.invoke(composer, dirty >> 6 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScreenContentLambda30 replays this call with query, onSearch, content and the
            // original changed mask.
            scope.updateScope(new ScreenContentLambda30(query, onSearch, content, changed, 4));
        }
    }

    /**
     * Shows the placeholder string from R.string.screen_support_search_placeholder in the theme's
     * placeholder color, tagged for tests. It takes no parameters, so changed alone decides
     * whether the body runs, and a zero mask lets the composer skip it.
     */
    public static final void SearchBarPlaceholder(int changed, androidx.compose.runtime.Composer parentComposer) {
        Composer composer = parentComposer.startRestartGroup(396083668);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            String placeholder = CommonUtils3.getStringResource(R.string.screen_support_search_placeholder, composer);
            TextComposables2.styledText(0, 0, 48, 120, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getPlaceholderColor(),
                    null, null, composer, TestTagKt.testTag(Modifier.Companion, "HelpCenterSearchBar_search_bar_placeholder"),
                    placeholder);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda30(changed, 6));
        }
    }

    /**
     * Wraps the suggestion content in a ProgressOverlay driven by loading. The content is a
     * SearchResultsContent that receives the query, both lists and both click callbacks.
     */
    public static final void SearchDropdown(String query, Function1<? super String, Unit> onClick,
            Function1<? super String, Unit> onFillClick, List<String> recentSearches, List<String> recommendedSearches,
            boolean loading, androidx.compose.runtime.Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1977703822);
        // Every parameter is compared here whatever the caller's bits say, and the results are
        // ORed onto changed.
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onFillClick) ? 256 : 128)
                | (composer.changed(recentSearches) ? 2048 : 1024) | (composer.changed(recommendedSearches) ? 16384 : 8192)
                | (composer.changed(loading) ? 131072 : 65536);
        // 0x12493 picks bit 0 and the low status bit of the six slots. The body is skipped only
        // when every slot reads as unchanged, giving 0x12492 (74898).
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // dirty >> 15 & 0xe moves loading's slot 5 (bits 16 to 18) into slot 0, which is
            // ProgressOverlay's first parameter, loading.
            ProgressOverlayKt.ProgressOverlay(loading, SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), 0L, 0L, null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1499949220, true,
                            new SearchResultsContent(query, recentSearches, recommendedSearches, onClick, onFillClick), composer, 54),
                    composer, dirty >> 15 & 0xe | 0x1801b0, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PackageSectionLambda(query, onClick, onFillClick, recentSearches, recommendedSearches, loading, changed));
        }
    }

    /**
     * One suggestion row: a clickable MonetizationCard with three composable slots. One shows
     * text, one shows the icon resource, and one is built from showFill, onFillClick and text.
     */
    public static final void SearchSuggestionRow(String text, int iconRes, Function1 onClick, Function1 onFillClick,
            boolean showFill, Modifier modifier, androidx.compose.runtime.Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1911763996);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(iconRes) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changedInstance(onFillClick) ? 2048 : 1024) | (composer.changed(showFill) ? 16384 : 8192)
                | (composer.changed(modifier) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The click handler is rebuilt when text (slot 0 reads 4), onClick (slot 2 reads 256)
            // or onFillClick (slot 3 reads 2048) changes. iconRes and showFill do not affect it.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0));
            Object onRowClick = composer.rememberedValue();
            if (invalid != 0 || onRowClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onRowClick = new SuggestionClickLambda(onClick, text, onFillClick, 1);
                composer.updateRememberedValue(onRowClick);
            }
            // The remembered SuggestionClickLambda becomes the click action through
            // ClickableModifiersKt.clickable, applied on top of the caller's modifier.
            Modifier clickableModifier = ClickableModifiersKt.clickable(15, modifier, null, (Function0) onRowClick, false);
            AppListItemKt.MonetizationCard(ComposableLambdaKt.rememberComposableLambda(-1082921474, true, new TextLabelComposable(text, 0), composer, 54),
                    clickableModifier, ComposableLambdaKt.rememberComposableLambda(-65363846, true, new IconContentLambda(iconRes, 0), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(189025561, true, new MonetizationCardContent(showFill, onFillClick, text), composer, 54),
                    null, composer, 221190);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SearchSuggestionRowInvoker keeps all arguments and the original changed mask for a
            // restart.
            scope.updateScope(new SearchSuggestionRowInvoker(text, iconRes, onClick, onFillClick, showFill, modifier, changed));
        }
    }

    /**
     * Results layout: a full-size box that holds a scrolling column with the caller's content and,
     * drawn over it at the top center, a DockedSearchBar. The bar's measured size, once known,
     * adds a spacer above the content.
     */
    public static final void SearchResultsLoader(String query, SearchQueryHandler queryHandler, Function1 onSuggestionClick,
            List recentSearches, List recommendedSearches, boolean overlay, Function0 onDismiss, boolean loading,
            ComposableLambdaImpl content, androidx.compose.runtime.Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(689506209);
        Applier<?> applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(queryHandler) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSuggestionClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The lists use bit 0x1000 or 0x8000 of their slot to choose between instance
            // comparison and equality comparison.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(recentSearches) : composer.changedInstance(recentSearches)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(recommendedSearches) : composer.changedInstance(recommendedSearches)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(overlay) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(loading) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 and the low status bit of the nine slots. The body is skipped only
        // when the result is 0x2492492, with every argument unchanged.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Unlike SearchOverlay, expandedState starts at FALSE here, so the docked bar
                // opens collapsed.
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableValue expandedState = (MutableValue) remembered;
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Object rememberedSize = composer.rememberedValue();
            if (rememberedSize == empty) {
                // searchBarSize starts as null, meaning no size yet. It is passed nowhere in this
                // method except the DeviceMaterialMapper callback below.
                rememberedSize = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSize);
            }
            ReadableValue searchBarSize = (MutableValue) rememberedSize;
            androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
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
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, boxLocals, setLocals);
            Integer boxHashKey = boxHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxHashKey, setHash);
            Function1<ComposeUiNode, Unit> markReused = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, markReused);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxModifier, setModifier);
            DensityConverter density = (DensityConverter) composer.consume(CompositionLocalsKt.getLocalDensity());
            // The column scrolls with the remembered scrollState, which is also handed to the
            // pointer callback on the bar below.
            Modifier scrollModifier = ScrollKt.verticalScroll(fillMaxSize, scrollState, true, null, false);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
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
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            CompatUtils2.setComposeContent(columnHash, composer, setHash, composer, markReused);
            NodeUpdater.set(composer, columnModifier, setModifier);
            Dp size = (Dp) searchBarSize.getValue();
            Modifier.Companion companion = Modifier.Companion;
            // Leaves room above the content for the search bar once its size is known
            if (size == null) {
                // Both branches open a replace group with their own key, so going from no size to
                // a known size swaps the spacer group cleanly.
                composer.startReplaceGroup(-1884639978);
            } else {
                composer.startReplaceGroup(-1884639977);
                float height = size.getValue();
                ((ViDimens) composer.consume(AppThemeKt.dimensLocal)).getClass();
                // Example: a stored size of 56 dp gives a spacer 56 + 32 = 88 dp tall.
                SpacerKt.Spacer(ComposeJavaInterop.height(companion, height + 32.0F), composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // dirty >> 24 & 0xe moves content's slot 8 (bits 25 to 27) to slot 0 for the call.
            content.invoke(composer, dirty >> 24 & 0xe);
            // The column is closed before the bar is added, so the bar is a later child of the box
            // and is drawn on top of the scrolling content.
            composer.endNode();
            // Reading expandedState subscribes this scope, so expanding or collapsing recomposes
            // the method and passes the new flag to the docked bar.
            boolean expanded = (Boolean) expandedState.getValue();
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            CompositionLocal dimensLocal = AppThemeKt.dimensLocal;
            float horizontalPadding = ((ViDimens) composer.consume(dimensLocal)).horizontalPadding;
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            Modifier paddedModifier = Preconditions5.paddingHorizontal(fillWidth, horizontalPadding, 16.0F);
            boolean densityChanged = composer.changed(density);
            Object onPositioned = composer.rememberedValue();
            // The DeviceMaterialMapper callback receives the density, expandedState and
            // searchBarSize, and it is rebuilt whenever the density changes. It is attached to the
            // bar through TextUtils3.withDrawCallback.
            if (densityChanged || onPositioned == empty) {
                onPositioned = new DeviceMaterialMapper(density, expandedState, searchBarSize, 3);
                composer.updateRememberedValue(onPositioned);
            }
            Modifier positionedModifier = TextUtils3.withDrawCallback(paddedModifier, (Function1) onPositioned);
            boolean scrollChanged = composer.changed(scrollState);
            Object onPointer = composer.rememberedValue();
            // The ValueHolder7 callback holds the scrollState and is rebuilt when scrollState
            // changes. It is attached through PointerModifiers.withPointerCallback on top of the
            // positioned modifier.
            if (scrollChanged || onPointer == empty) {
                onPointer = new ValueHolder7(scrollState, 20);
                composer.updateRememberedValue(onPointer);
            }
            Modifier pointerModifier = PointerModifiers.withPointerCallback(positionedModifier, (Function1) onPointer);
            Alignment topCenter = Alignment.Companion.getTopCenter();
            // BoxScopeInstance.align places the bar at the top center of the outer box, above the
            // scrolling column.
            Modifier searchBarModifier = TestTagKt.testTag(BoxScopeInstance.INSTANCE.align(pointerModifier, topCenter),
                    "HelpCenterSearchBar_search_bar");
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            SearchBarColors colors = ComposeJavaInterop.searchBarColors(((ThemeColors3) composer.consume(colorSchemeLocal)).getSearchBarContainerColor(),
                    ((ThemeColors3) composer.consume(colorSchemeLocal)).getDividerColor(), composer, 0);
            ComposableLambdaImpl inputField = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1410485485, true,
                    new SearchResultsLambda(query, queryHandler, onSuggestionClick, expandedState, overlay, onDismiss), composer, 54);
            Object onExpandedChange = composer.rememberedValue();
            // No key is needed because expandedState is the same remembered object for the life of
            // this call site.
            if (onExpandedChange == empty) {
                onExpandedChange = new ExpandedStateSetter(expandedState, 21);
                composer.updateRememberedValue(onExpandedChange);
            }
            // This layout uses DockedSearchBar, where the others use SearchBar.
            ComposeJavaInterop.DockedSearchBar((Function2) inputField, expanded, (Function1) onExpandedChange, searchBarModifier, null, colors, 4.0F,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-453368187, true, new ExpandedSearchContent(query, queryHandler,
                            onSuggestionClick, recentSearches, recommendedSearches, loading, expandedState), composer, 54),
                    composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchResultsLoaderInvoker(query, queryHandler, onSuggestionClick, recentSearches, recommendedSearches,
                    overlay, onDismiss, loading, content, changed));
        }
    }

    /**
     * Overlay layout that fills the screen and always passes expanded = true to the search bar.
     * The content slot is an OverlayResultsLambda that also receives the caller's content and
     * onDismiss. Ten parameters use changed, and content, the eleventh, uses slot 0 of changed1.
     */
    public static final void SearchBarOverlay(String query, boolean focused, Function1 onSuggestionClick,
            SearchQueryHandler queryHandler, Function1 onSearch, FocusManager searchState, Function0 onDismiss,
            List recentSearches, List recommendedSearches, boolean loading, ComposableLambdaImpl content,
            androidx.compose.runtime.Composer parentComposer, int changed, int changed1) {
        Composer composer = parentComposer.startRestartGroup(-1097770516);
        Applier<?> applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focused) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSuggestionClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(queryHandler) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? composer.changed(searchState) : composer.changedInstance(searchState)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ((changed & 0x1000000) == 0 ? composer.changed(recentSearches) : composer.changedInstance(recentSearches)) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composer.changed(recommendedSearches) : composer.changedInstance(recommendedSearches))
                    ? 67108864 : 33554432;
        }
        // loading is slot 9 (bits 28 to 30) of the first mask, and content's status goes into
        // dirtyContent.
        int dirtyFlags = (changed & 0x30000000) == 0 ? dirty | (composer.changed(loading) ? 536870912 : 268435456) : dirty;
        int dirtyContent = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(content) ? 4 : 2) : changed1;
        // The body is skipped only when all ten slots of dirtyFlags read as unchanged (0x12492492)
        // and content's slot in dirtyContent also reads 2.
        if (composer.shouldExecute((dirtyFlags & 0x12492493) != 306783378 || (dirtyContent & 3) != 2, dirtyFlags & 1)) {
            androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            Modifier overlayModifier = TestTagKt.testTag(WindowInsetsPadding_androidKt.c(fillMaxSize).then(new f()),
                    "HelpCenterSearchBar_search_overlay");
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, overlayModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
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
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, boxLocals, setLocals);
            Integer boxHashKey = boxHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxHashKey, setHash);
            Function1<ComposeUiNode, Unit> markReused = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, markReused);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxModifier, setModifier);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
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
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            CompatUtils2.setComposeContent(columnHash, composer, setHash, composer, markReused);
            NodeUpdater.set(composer, columnModifier, setModifier);
            // Unlike SearchOverlay's input field, this one captures onDismiss and no expanded
            // state.
            ComposableLambdaImpl inputField = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-35748272, true,
                    new OverlayInputFieldLambda(query, queryHandler, searchState, onSearch, onSuggestionClick, onDismiss), composer, 54);
            // invalid is 1 when searchState's slot reads 131072, or when its instance bit 0x40000
            // is set and changedInstance sees a new object, or when onSearch's slot reads 16384.
            // Only then is OverlayExpandedLambda rebuilt.
            int invalid = ((dirtyFlags & 0x70000) != 131072 && ((dirtyFlags & 0x40000) == 0 || !composer.changedInstance(searchState)) ? 0 : 1)
                    | ((dirtyFlags & 0xe000) == 16384 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new OverlayExpandedLambda(4, searchState, onSearch);
                composer.updateRememberedValue(remembered);
            }
            Function1 onExpandedChange = (Function1) remembered;
            Modifier searchBarModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "HelpCenterSearchBar_search_bar");
            long containerColor;
            // focused chooses between the active and inactive container and divider colors. Each
            // choice sits in its own replace group so that flipping focused swaps the groups
            // cleanly.
            if (focused) {
                composer.startReplaceGroup(1319796700);
                containerColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getSearchBarContainerColor();
            } else {
                composer.startReplaceGroup(1319797757);
                containerColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getInactiveContainerColor();
            }
            composer.endReplaceGroup();
            long dividerColor;
            if (focused) {
                composer.startReplaceGroup(1319800478);
                dividerColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getDividerColor();
            } else {
                composer.startReplaceGroup(1319801597);
                dividerColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getInactiveDividerColor();
            }
            composer.endReplaceGroup();
            // expanded is passed as a literal true, so the results area is always shown. The
            // content changes with focused inside OverlayResultsLambda.
            ComposeJavaInterop.SearchBar((Function2) inputField, true, onExpandedChange, searchBarModifier, null, ComposeJavaInterop.searchBarColors(containerColor, dividerColor, composer, 0), Float.NaN,
                    WindowInsetsKt.WindowInsets(0, 0, 0, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(521393385, true, new OverlayResultsLambda(focused, query, queryHandler,
                            searchState, onSearch, onSuggestionClick, recentSearches, recommendedSearches, loading, onDismiss,
                            content), composer, 54),
                    composer, 0);
            // The column is closed first and then the box, matching the two startReusableNode
            // calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // HelpCenterContentLambda2 keeps both original masks, so a restart compares arguments
            // exactly as the first call did.
            scope.updateScope(new HelpCenterContentLambda2(query, focused, onSuggestionClick, queryHandler, onSearch, searchState,
                    onDismiss, recentSearches, recommendedSearches, loading, content, changed, changed1));
        }
    }
}
