/*
 * Fills a ContentRenderer3 with an operating-mode screen: a title item, one row per entry in
 * items, and a badge item when badgeCount is non-null. Each row is drawn by
 * OperatingModeItemContent with the current mode, title and click callback, while
 * SectionItemProvider gets the same list.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda39 implements Function1 {
    public final OperatingMode $mode;
    public final List $items;
    public final Integer $badgeCount;
    public final String $title;
    public final Function1 $onItemClick;

    public ScreenContentLambda39(OperatingMode operatingMode, List list, Integer num, String str, Function1 function1) {
        this.$mode = operatingMode;
        this.$items = list;
        this.$badgeCount = num;
        this.$title = str;
        this.$onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentRenderer3 contentRenderer3 = (ContentRenderer3) obj;
        // The renderer, items and click callback must be non-null; each getClass() throws
        // NullPointerException before anything is added.
        contentRenderer3.getClass();
        List list = this.$items;
        list.getClass();
        Function1 function1 = this.$onItemClick;
        function1.getClass();
        String str = this.$title;
        MenuItemComposable menuItemComposable = new MenuItemComposable(str, 1);
        ContentRenderer3.addItem(contentRenderer3, null, new ComposableLambdaImpl(-2013589716, true, menuItemComposable), 3);
        // The row count is list.size(), so an empty list still shows the title and, when set, the
        // badge.
        contentRenderer3.renderLayout(list.size(), null, new SectionItemProvider(list, 1), new ComposableLambdaImpl(2039820996, true, new OperatingModeItemContent(list, this.$mode, str, function1, list)));
        Integer num = this.$badgeCount;
        // The badge is added after the rows, so it comes last.
        if (num != null) {
            BadgeComposable badgeComposable = new BadgeComposable(1, this.$title, num);
            ContentRenderer3.addItem(contentRenderer3, null, new ComposableLambdaImpl(1357516854, true, badgeComposable), 3);
        }
        return Unit.INSTANCE;
    }
}
