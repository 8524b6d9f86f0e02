/*
 * Compose callback that renders the help-center search dropdown. The constructor captures the
 * title, both click handlers, the article and imprint lists and the terms-bar flag, and each
 * invoke call forwards them with the current composer to HelpCenterSearchBarKt.SearchDropdown.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;

public final class HelpCenterContentLambda2 implements Function2 {
    public final String title;
    public final Function1 onItemClick;
    public final Function1 onLinkClick;
    public final List articles;
    public final List imprintSections;
    public final boolean isTermsBarVisible;

    public HelpCenterContentLambda2(String title, Function1 onItemClick, Function1 onLinkClick, List articles, List imprintSections, boolean isTermsBarVisible, int i) {
        this.title = title;
        this.onItemClick = onItemClick;
        this.onLinkClick = onLinkClick;
        this.articles = articles;
        this.imprintSections = imprintSections;
        this.isTermsBarVisible = isTermsBarVisible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed flags are read but not used; the flags passed on are always
        // AppUtils2.interleaveBits(1), and the call returns Unit.
        int i = AppUtils2.interleaveBits(1);
        HelpCenterSearchBarKt.SearchDropdown(title, onItemClick, onLinkClick, articles, imprintSections, isTermsBarVisible, composer, i);

        return Unit.INSTANCE;
    }
}
