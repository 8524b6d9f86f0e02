/*
 * Exposes what an expanded block's pickers take from the owning widget: the shared expand group,
 * the shared expand/collapse listener and an optional delete listener.
 */
package com.zenbetor.vicare.view.schedule.details.widget;

import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ExpandableLayout;

public interface ScheduleWidgetHost {

    @NotNull
    ExpandableWidgetGroup getGroup();
    @Nullable
    ScheduleBlockWidgetBase.DeleteListener getOnDeleteListener();
    @NotNull
    ExpandableLayout.ExpandCollapseListener getCollapseListener();

}
