/*
 * Supplies the body of an options modal as a three-argument composable lambda. kind chooses
 * between a plain lazy list and a test-tagged list with content padding. Both are filled from the
 * options list and the onSelect callback.
 */
package unnamed;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;

public final class OptionsModalContent implements Function3 {
    public final int kind;
    public final List options;
    public final Function1 onSelect;

    public OptionsModalContent(int kind, List options, Function1 onSelect) {
        this.kind = kind;
        this.options = options;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return k(scopeArg, composerArg, changedArg);
    }

    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        boolean defaultValue = false;
        Function1 onSelect = this.onSelect;
        List options = this.options;
        // kind 0 gives the plain list, and any other value gives the tagged and padded list.
        switch (kind) {
            case 0:
                {
                    ModalContentScope scope = (ModalContentScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Throws a NullPointerException for a null scope before anything is composed.
                    scope.getClass();
                    // Skipped when the caller's flags read 16 under mask 17, meaning no change is
                    // reported and no recomposition is forced.
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : defaultValue, intValue & 1)) {
                        // The item builder is rebuilt only when options is a different instance,
                        // onSelect changed, or nothing was remembered yet, shown by the Empty
                        // sentinel. Otherwise the list gets the same builder object again.
                        boolean invalid = composer.changedInstance(options) | composer.changed(onSelect);
                        Object listContent = composer.rememberedValue();
                        if (invalid || listContent == empty) {
                            listContent = new OptionsListContent(1, options, onSelect);
                            composer.updateRememberedValue(listContent);
                        }
                        LazyListComposables.lazyList(null, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 511);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ModalContentScope scope = (ModalContentScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 17) != 16 ? true : defaultValue, intValue & 1)) {
                        androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion,
                                "SettingsSectionOptionsModal_OptionsList");
                        ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                        PaddingSpec padding = Preconditions5.contentPadding(0.0f, 16.0f, 1);
                        boolean invalid = composer.changedInstance(options) | composer.changed(onSelect);
                        Object listContent = composer.rememberedValue();
                        if (invalid || listContent == empty) {
                            listContent = new SectionOptionsListContent(6, options, onSelect);
                            composer.updateRememberedValue(listContent);
                        }
                        // Compared with 511 in the other branch, 506 clears bits 0 and 2, so the
                        // supplied modifier and padding are used instead of defaults.
                        LazyListComposables.lazyList(modifier, null, padding, null, null, null, false, null, (Function1) listContent, composer, 6, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
