/*
 * Presents a bottom sheet that lists the states of an entry. Each time its visibility changes, it
 * shows the entry's status icon and name. It then builds a flat list of items from the params: a
 * main-states section with the single main state, an optional exceptional-states section, and an
 * optional secondary-states section. Between states there are dividers. The title comes from the
 * tracking params' screen name key, and cancelling reports the tracking params' cancel event.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetParams;
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetTrackingParams;
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateData;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

public final class ExceptionStatePresenter extends AbstractScreenPresenter<ListPresenterView> implements ViewCallback {
    public final ExceptionStateBottomSheetParams params;
    public final ExceptionStateBottomSheetTrackingParams trackingParams;
    public final String screenNameKey;

    public ExceptionStatePresenter(ListPresenterView view, ExceptionStateBottomSheetParams params, ExceptionStateBottomSheetTrackingParams trackingParams) {
        super(view);
        this.params = params;
        this.trackingParams = trackingParams;
        // The key is read once at construction, and getTitle returns this cached value.
        this.screenNameKey = trackingParams.getScreenNameKey();
    }

    // Adds a section header followed by the given states, with a divider between consecutive states.
    public static void buildStateItems(ListBuilder listBuilder, int i, List list) {
        listBuilder.add(new ExceptionStateSectionItem(i));
        int i2 = 0;
        for (Object obj : list) {
            int i3 = i2 + 1;
            // i2 can only become negative if the running index overflows int. That case is handed
            // to ListUtils3.throwIndexOverflow.
            if (i2 < 0) {
                ListUtils3.throwIndexOverflow();
                throw null;
            }
            ExceptionStateData exceptionStateData = (ExceptionStateData) obj;
            int titleRes = exceptionStateData.getTitleRes();
            listBuilder.add(new ExceptionStateItem(exceptionStateData.getIconRes(), titleRes, exceptionStateData.getDescription()));
            // No divider follows the last state. For three states A, B, C the output is header, A,
            // divider, B, divider, C. Each divider carries the title resource of the state before
            // it.
            if (i2 != list.size() - 1) {
                listBuilder.add(new DividerItem2(Integer.valueOf(titleRes)));
            }
            i2 = i3;
        }
    }

    @Override
    public final String getTitle() {
        return this.screenNameKey;
    }

    @Override
    public final void onCancel() {
        AnalyticsTracker.trackEvent(this.trackingParams.getCancelEventKey());
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ListPresenterView view = this.view;
        ExceptionStateBottomSheetParams params = this.params;
        view.showEntry(params.getStatusIconRes(), params.getStatusName());
        ListBuilder builder = ListBuilders.newListBuilder();
        // The main-states section always comes first and holds exactly one item, the main state
        // from the params.
        builder.add(new ExceptionStateSectionItem(R.string.common_main_states));
        ExceptionStateData mainState = params.getMainState();
        Integer secondaryStatesTitleRes = params.getSecondaryStatesTitleRes();
        List<ExceptionStateData> secondaryStates = params.getSecondaryStates();
        builder.add(new ExceptionStateItem(mainState.getIconRes(), mainState.getTitleRes(), mainState.getDescription()));
        List<ExceptionStateData> exceptionStates = params.getExceptionStates();
        // An empty list of exceptional states leaves out the whole section, including its leading
        // divider.
        if (!exceptionStates.isEmpty()) {
            // The divider before the section header separates the new section from the items above
            // it.
            builder.add(new DividerItem2(Integer.valueOf(R.string.common_exceptional_states)));
            buildStateItems(builder, R.string.common_exceptional_states, exceptionStates);
        }
        // The secondary section needs both a non-empty list and a title resource. If either is
        // missing, the section is omitted.
        if (!secondaryStates.isEmpty() && secondaryStatesTitleRes != null) {
            builder.add(new DividerItem2(secondaryStatesTitleRes));
            buildStateItems(builder, secondaryStatesTitleRes, secondaryStates);
        }
        // The view gets the finished list in a single call, after all sections have been added.
        view.showList(builder.build());
    }
}
