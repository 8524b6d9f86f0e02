/*
 * Compose item content for a lazy guide list. For a given index, it draws the matching entry of
 * guideItems as a guide step or a footer and adds a divider below every entry except the last.
 * guideItems supplies the item and guideList only the last index, so the divider test follows
 * guideList's length.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.item.GuideItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class UserGuideItemRenderer implements Function4 {
    public final List guideItems;
    public final List guideList;

    public UserGuideItemRenderer(List guideItems, List guideList) {
        this.guideItems = guideItems;
        this.guideList = guideList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return d(obj, obj2, obj3, obj4);
    }

    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        ModifierProvider provider = (ModifierProvider) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();

        int flags;
        // When the bits masked by 6 are clear, the provider's change state is added as 4 if it
        // changed or 2 if not. Likewise, when the bits masked by 0x30 are clear, the index adds 32
        // or 16.
        if ((changed & 6) == 0) {
            flags = (composer.changed(provider) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }

        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }

        // With changed 128 and neither argument changed, flags become 146, so the first argument
        // is false. With changed 0 they are 18, and it is true.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            GuideItem item = (GuideItem) this.guideItems.get(index);
            composer.startReplaceGroup(2080135309);

            boolean isUserItem = item instanceof GuideItem.UserGuideItem;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;

            if (isUserItem) {
                composer.startReplaceGroup(2080173159);
                androidx.compose.ui.Modifier modifier = CardSemanticsProperties.semanticsLazyListItemPosition(companion, index);
                UserGuideScreenKt.GuideStep((GuideItem.UserGuideItem) item, modifier, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Any other GuideItem subtype stops composition with an exception.
                if (!(item instanceof GuideItem.UserGuideFooterItem)) {
                    throw CompositeFunctions.throwNoWhenBranch(-902730322, composer);
                }
                composer.startReplaceGroup(2080348805);
                androidx.compose.ui.Modifier modifier = CardSemanticsProperties.semanticsLazyListItemPosition(companion, index);
                UserGuideScreenKt.Footer((GuideItem.UserGuideFooterItem) item, modifier, composer, 0);
                composer.endReplaceGroup();
            }

            // A divider follows every item except the last one
            if (index != ListUtils3.lastIndex(this.guideList)) {
                composer.startReplaceGroup(2080543733);
                ws3.b(null, 0.0f, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).dividerColor(), composer, 0, 3);
                composer.endReplaceGroup();
            } else {
                // The empty group gives the last item the same group structure as the others.
                composer.startReplaceGroup(2080627340);
                composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
