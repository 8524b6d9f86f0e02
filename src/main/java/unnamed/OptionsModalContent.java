package unnamed;

import androidx.compose.runtime.a$a_2$a;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Modal body lambda with two variants chosen by kind: 0 is a plain list, any other value is a
 * tagged list with content padding.
 */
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
    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        boolean defaultValue = false;
        Function1 onSelect = this.onSelect;
        List options = this.options;
        switch (kind) {
            case 0:
                {
                    ModalContentScope scope = (ModalContentScope) scopeArg;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    // The body is skipped when the scope and composer report unchanged (16) and
                    // bit 1 is clear.
                    if (composer.n(intValue & 1, (intValue & 17) != 16 ? true : defaultValue)) {
                        // The item builder is rebuilt only when options or onSelect changed or
                        // nothing is stored yet. Otherwise the stored instance is reused, so the
                        // list sees the same lambda.
                        boolean invalid = composer.v(options) | composer.I(onSelect);
                        Object listContent = composer.u();
                        if (invalid || listContent == empty) {
                            listContent = new OptionsListContent(1, options, onSelect);
                            composer.o(listContent);
                        }
                        LazyListComposables.lazyList(null, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 511);
                    } else {
                        composer.B();
                    }
                    return Unit.a;
                }
            default:
                {
                    ModalContentScope scope = (ModalContentScope) scopeArg;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.n(intValue & 1, (intValue & 17) != 16 ? true : defaultValue)) {
                        androidx.compose.ui.d modifier = StringResources2.testTag(androidx.compose.ui.d.a.c,
                                "SettingsSectionOptionsModal_OptionsList");
                        ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                        PaddingSpec padding = Preconditions5.contentPadding(0.0f, 16.0f, 1);
                        boolean invalid = composer.v(options) | composer.I(onSelect);
                        Object listContent = composer.u();
                        if (invalid || listContent == empty) {
                            // The same remember-or-rebuild rule applies here as in the other
                            // branch.
                            listContent = new SectionOptionsListContent(6, options, onSelect);
                            composer.o(listContent);
                        }
                        LazyListComposables.lazyList(modifier, null, padding, null, null, null, false, null, (Function1) listContent, composer, 6, 506);
                    } else {
                        composer.B();
                    }
                    return Unit.a;
                }
        }
    }
}
