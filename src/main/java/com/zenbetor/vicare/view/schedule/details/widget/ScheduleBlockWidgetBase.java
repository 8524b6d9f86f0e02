/*
 * Base for an expandable view that shows one schedule block, made of a start time, an end time and
 * a level, as a collapsed row with an arrow or as an expanded form with two time pickers and a
 * mode picker. The stored block, schedule type and level locators are pushed into the pickers by
 * updatePickers when setSchedule runs, when the view expands and when a picker reports a change.
 * Picker listeners are attached in notifyExpanding and removed in notifyCollapsing, so edits only
 * flow back while the view is expanded. getActualScheduleBlock reads the pickers while an expanded
 * holder exists and otherwise returns the stored block. All pickers join one group created with
 * MaxOneExpanded, and one shared listener swaps their background between the greyColor and
 * transparentColor values as they open and close.
 */
package com.zenbetor.vicare.view.schedule.details.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.vicare.service.resource.level.list.UnknownLevelListLocator;
import com.zenbetor.vicare.view.Divider;
import com.zenbetor.vicare.view.SteppingTimePicker;
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActionInvoker;
import unnamed.AnimationsKt;
import unnamed.ClickListener3;
import unnamed.ExpandCollapseTransition;
import unnamed.ExpandableLayout;
import unnamed.LambdaWrapper;
import unnamed.ClickDispatcher7;
import unnamed.ScheduleBlockExpandedBinding;
import unnamed.ViewBinding;

/**
 * The type parameters bind the collapsed holder, which supplies the arrow, and the expanded
 * holder, which supplies the pickers and the divider; methods below cast the holder getters'
 * results to the raw holder types.
 */
public abstract class ScheduleBlockWidgetBase<CollapsedVH extends ScheduleBlockWidgetBase.CollapsedViewHolder<?>,
        ExpandedVH extends ScheduleBlockWidgetBase.ExpandedViewHolder<?>> extends ExpandCollapseTransition<CollapsedVH, ExpandedVH> implements ScheduleWidgetHost {

    public interface DeleteListener {
    }

    public interface CollapseValidator {
    }

    public static abstract class ExpandedViewHolder<B extends ViewBinding> extends ExpandableLayout.ViewHolder<B> {

        public final EditScheduleBlockWidget widget;

        /**
         * Wires the expanded form once per holder; the widget passed in supplies the group and
         * listener that every picker shares.
         */
        public ExpandedViewHolder(@NotNull ScheduleBlockExpandedBinding binding,
                                  @NotNull EditScheduleBlockWidget widget) {
            super((B) binding);

            this.widget = widget;

            // This cast requires every ExpandedViewHolder to also be an
            // EditScheduleBlockWidget.ExpandedViewHolder. Any other subclass fails here with a
            // ClassCastException.
            EditScheduleBlockWidget.ExpandedViewHolder holder = (EditScheduleBlockWidget.ExpandedViewHolder) this;
            binding.buttonDelete.setOnClickListener(new ClickDispatcher7(holder, 0));

            ScheduleBlockTimePicker startTimePicker = getStartTimePicker();
            // Each picker joins the widget's group and gets its expand/collapse listener, so
            // opening one picker collapses any other open picker in this block and changes its
            // background.
            startTimePicker.addGroup(widget.getGroup());
            String fromLabel = startTimePicker.getRootView().getResources().getString(R.string.common_from);
            startTimePicker.setLabel(fromLabel);
            // The start and end pickers differ only in these two flags: false here, true for the
            // end picker.
            startTimePicker.setMidnightAs24HourIn12HTime(false);
            startTimePicker.setUseTwentyFiveHours(false);
            startTimePicker.setCollapseListener(widget.getCollapseListener());

            ScheduleBlockTimePicker endTimePicker = getEndTimePicker();
            endTimePicker.addGroup(widget.getGroup());
            String toTimeLabel = endTimePicker.getRootView().getResources().getString(R.string.common_to);
            endTimePicker.setLabel(toTimeLabel);
            endTimePicker.setMidnightAs24HourIn12HTime(true);
            endTimePicker.setUseTwentyFiveHours(true);
            endTimePicker.setCollapseListener(widget.getCollapseListener());

            ScheduleBlockModePicker modePicker = getModePicker();
            modePicker.addGroup(widget.getGroup());
            modePicker.setCollapseListener(widget.getCollapseListener());
        }

        @NotNull
        public abstract ScheduleBlockModePicker getModePicker();

        @NotNull
        public abstract Divider getDivider();

        @NotNull
        public abstract ScheduleBlockTimePicker getStartTimePicker();

        @NotNull
        public abstract ScheduleBlockTimePicker getEndTimePicker();
    }

    /**
     * Subclasses must supply the arrow ImageView, whose rotation, visibility and image this widget
     * drives.
     */
    public static abstract class CollapsedViewHolder<B extends ViewBinding> extends ExpandableLayout.ViewHolder<B> {
        public CollapsedViewHolder() {
            super(null);
            throw null;
        }

        public CollapsedViewHolder(B binding) {
            super(binding);
        }

        @NotNull
        public abstract ImageView getArrowView();
    }

    /**
     * Null until setOnDeleteListener is called; getOnDeleteListener passes it out as is.
     */
    public ScheduleBlockWidgetBase.DeleteListener onDeleteListener;
    /**
     * While null, canCollapse skips its time check and returns true.
     */
    public ScheduleBlockWidgetBase.CollapseValidator collapseValidator;

    /**
     * Both colours are resolved on first access; getColorGrey and getColorTransparent unbox the
     * value as an int.
     */
    public final Lazy greyColor;
    public final Lazy transparentColor;
    public final ExpandableWidgetGroup group;

    /**
     * Given to every picker in ExpandedViewHolder: expanding sets the background to the grey
     * value, collapsing sets it to the transparent value.
     */
    public final ExpandableLayout.ExpandCollapseListener collapseListener2;
    public ScheduleBlock scheduleBlock;
    public ScheduleType scheduleType;
    public ScheduleLocators scheduleLocators;
    public boolean editable;

    @Override
    @Nullable
    public DeleteListener getOnDeleteListener() {
        return onDeleteListener;
    }

    @NotNull
    @Override
    public ExpandableWidgetGroup getGroup() {
        return group;
    }

    @NotNull
    @Override
    public ExpandableLayout.ExpandCollapseListener getCollapseListener() {
        return collapseListener2;
    }

    public ScheduleBlockWidgetBase(@NotNull Context context,
                                   @Nullable AttributeSet attrs,
                                   @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        greyColor = LazyKt.lazy(new ClickListener3(context,
                0));

        transparentColor = LazyKt.lazy(new ActionInvoker(context,
                1));

        group = ExpandableWidgetGroup.create(ExpandableWidgetGroup.GroupBehavior.MaxOneExpanded);
        collapseListener2 = new ExpandableLayout.ExpandCollapseListener() {

            @Override
            public void onCollapseStart(@NotNull ExpandableLayout<?, ?> view) {
                view.setBackgroundColor(getColorTransparent());
            }

            @Override
            public void onExpandStart(@NotNull ExpandableLayout<?, ?> view) {
                view.setBackgroundColor(getColorGrey());
            }
        };

        // Until setSchedule runs, the widget holds the empty block, the default type and an
        // UnknownLevelListLocator, so updatePickers has non-null inputs from construction on.
        scheduleBlock = ScheduleBlock.Merger.getEMPTY();
        scheduleType = ScheduleType.Companion.getDEFAULT();

        scheduleLocators = new UnknownLevelListLocator();
        // True by default, so canExpand allows expansion until setEditable(false).
        editable = true;
    }

    private final int getColorGrey() {
        return ((Number) greyColor.getValue()).intValue();
    }

    private final int getColorTransparent() {
        return ((Number) transparentColor.getValue()).intValue();
    }

    public final void setCollapseValidator(CollapseValidator collapseValidator2) {
        this.collapseValidator = collapseValidator2;
    }

    /**
     * updateCollapsedView hides the arrow when editing is turned off and then collapses an open
     * block with animation.
     */
    public final void setEditable(boolean editable) {
        this.editable = editable;
        updateCollapsedView();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Collapses without animation when the view leaves the window.
        collapseView(false);
    }

    public void setOnDeleteListener(DeleteListener onDeleteListener2) {
        this.onDeleteListener = onDeleteListener2;
    }

    /**
     * Returns false only when a validator is set and the start is not strictly before the end;
     * with an expanded holder it checks the pickers' current times, otherwise the stored block.
     * Example: start 08:00 and end 08:00 with a validator set gives false; the same times with no
     * validator give true.
     */
    @Override
    public final boolean canCollapse() {
        ExpandedViewHolder optionalExpandedViewHolder = (ExpandedViewHolder) getOptionalExpandedViewHolder();
        boolean i = false;
        if (optionalExpandedViewHolder != null) {
            ScheduleLevel selectedMode = optionalExpandedViewHolder.getModePicker()
                    .getSelectedMode();
            Time startTime = optionalExpandedViewHolder.getStartTimePicker()
                    .getActualSelectedTime();
            Time endTime = optionalExpandedViewHolder.getEndTimePicker()
                    .getActualSelectedTime();

            if (selectedMode == null) {
                selectedMode = this.scheduleBlock.getLevel();
            }

            if (this.collapseValidator != null) {
                boolean isValidTiming = startTime.isBefore(endTime);

                if (!isValidTiming) {
                    i = true;
                }
            }
            return !i;
        }

        ScheduleBlock scheduleBlock2 = this.scheduleBlock;
        if (this.collapseValidator != null) {
            Time startTime = scheduleBlock2.getStart();
            Time endTime = scheduleBlock2.getEnd();
            ScheduleLevel level = scheduleBlock2.getLevel();

            boolean isValidTiming = startTime.isBefore(endTime);

            if (!isValidTiming) {
                i = true;
            }
        }
        return !i;
    }

    @Override
    public final boolean canExpand() {
        return this.editable;
    }

    /**
     * If canCollapse fails, the pickers are reset to the stored block before collapsing, so an
     * invalid edit is discarded. Example: pickers at 10:00 to 09:00 with a validator set are
     * rewritten to the stored times, then the view collapses.
     */
    @Override
    public final void collapse(boolean animate) {
        if (!canCollapse()) {
            updatePickers(this.scheduleType, this.scheduleLocators, this.scheduleBlock.getStart(),
                    this.scheduleBlock.getEnd(), this.scheduleBlock.getLevel());
        }
        collapseView(animate);
    }

    @Override
    public final void showCollapsed(@NotNull CollapsedVH collapsedViewHolder,
                                    @NotNull ExpandedVH expandedViewHolder) {
        super.showCollapsed(collapsedViewHolder, expandedViewHolder);
        // Rotation 0 when collapsed and 180 when expanded match the end values of the two
        // animators, so the arrow ends in the same place with or without animation.
        collapsedViewHolder.getArrowView()
                .setRotation(0.0f);
    }

    @Override
    public final void showExpanded(@NotNull CollapsedVH collapsedViewHolder,
                                   @NotNull ExpandedVH expandedViewHolder) {
        super.showExpanded(collapsedViewHolder, expandedViewHolder);
        collapsedViewHolder.getArrowView()
                .setRotation(180.0f);
    }

    /**
     * Collapses any open picker with animation, then detaches the three change listeners, so
     * picker updates while closed no longer call updatePickers.
     */
    @Override
    public final void notifyCollapsing() {
        super.notifyCollapsing();
        ExpandedViewHolder expandedViewHolder = (ExpandedViewHolder) getExpandedViewHolder();
        expandedViewHolder.getStartTimePicker()
                .collapseView(true);
        expandedViewHolder.getEndTimePicker()
                .collapseView(true);
        expandedViewHolder.getModePicker()
                .collapseView(true);
        expandedViewHolder.getStartTimePicker()
                .setOnTimeChangeListener(null);
        expandedViewHolder.getEndTimePicker()
                .setOnTimeChangeListener(null);
        expandedViewHolder.getModePicker()
                .setOnModeChangeListener(null);
    }

    /**
     * Reattaches the listeners removed in notifyCollapsing, then reloads the pickers from the
     * stored block, dropping picker values left over from the last time the view was open.
     */
    @Override
    public final void notifyExpanding() {
        super.notifyExpanding();
        ExpandedViewHolder expandedViewHolder = (ExpandedViewHolder) getExpandedViewHolder();
        expandedViewHolder.getStartTimePicker()
                .setOnTimeChangeListener(startTimeListener);
        expandedViewHolder.getEndTimePicker()
                .setOnTimeChangeListener(endTimeListener);
        expandedViewHolder.getModePicker()
                .setOnModeChangeListener(modeListener);
        updatePickers(this.scheduleType, this.scheduleLocators, this.scheduleBlock.getStart(),
                this.scheduleBlock.getEnd(), this.scheduleBlock.getLevel());
    }

    /**
     * Reads both pickers after a start change and, if the end is not after the new start, moves
     * the end to start plus the type's minute resolution before reloading all pickers.
     */
    public final SteppingTimePicker.TimeChangeListener startTimeListener = new SteppingTimePicker.TimeChangeListener() {

        @Override
        public final void onTimeSelectionStarted(@Nullable final SteppingTimePicker steppingTimePicker) {
        }


        @Override
        public final void onTimeChanged(@Nullable final SteppingTimePicker steppingTimePicker, final int n, final int n2) {
            ScheduleBlockWidgetBase widget = ScheduleBlockWidgetBase.this;
            final ExpandedViewHolder expandedViewHolder = widget.getExpandedViewHolder();
            Time actualSelectedTime = expandedViewHolder.getStartTimePicker().getActualSelectedTime();
            Time actualSelectedTime1 = expandedViewHolder.getEndTimePicker().getActualSelectedTime();
            // Keep the end time after the newly selected start time
            if (actualSelectedTime1.isNotAfter(actualSelectedTime)) {
                // Example: with a resolution of 10 minutes, moving the start to 09:00 while the
                // end is 08:30 makes the end 09:10.
                actualSelectedTime1 = Time.Factory.plusMinutes(actualSelectedTime, widget.scheduleType.getMinutesResolution());
            }
            ScheduleLevel selectedMode = expandedViewHolder.getModePicker().getSelectedMode();
            // With no selection in the mode picker, the stored block's level is kept.
            if (selectedMode == null) selectedMode = widget.scheduleBlock.getLevel();
            widget.updatePickers(widget.scheduleType, widget.scheduleLocators, actualSelectedTime, actualSelectedTime1, selectedMode);
        }
    };


    /**
     * Unlike the start listener, this does not move either time; it reloads all pickers with their
     * current values and level, which also resets the end picker's lower limit to the current
     * start.
     */
    public final SteppingTimePicker.TimeChangeListener endTimeListener = new SteppingTimePicker.TimeChangeListener() {

        @Override
        public final void onTimeSelectionStarted(@Nullable final SteppingTimePicker steppingTimePicker) {
        }


        @Override
        public final void onTimeChanged(@Nullable final SteppingTimePicker steppingTimePicker, final int n, final int n2) {
            ScheduleBlockWidgetBase widget = ScheduleBlockWidgetBase.this;
            final ExpandedViewHolder expandedViewHolder = widget.getExpandedViewHolder();
            final Time actualSelectedTime = expandedViewHolder.getStartTimePicker().getActualSelectedTime();
            final Time actualSelectedTime2 = expandedViewHolder.getEndTimePicker().getActualSelectedTime();

            ScheduleLevel selectedMode = expandedViewHolder.getModePicker().getSelectedMode();
            if (selectedMode == null) selectedMode = widget.scheduleBlock.getLevel();
            widget.updatePickers(widget.scheduleType, widget.scheduleLocators, actualSelectedTime, actualSelectedTime2, selectedMode);
        }
    };


    /**
     * Attached to the mode picker in notifyExpanding and removed in notifyCollapsing, like the two
     * time listeners.
     */
    public final LambdaWrapper modeListener = new LambdaWrapper(
            this, 0);

    /**
     * Stores the block with its schedule type and level locators and loads them into the pickers,
     * the same steps checkExpandedViewHolder runs with the stored values.
     */
    public final void setSchedule(@NotNull ScheduleBlock scheduleBlock, @NotNull ScheduleType scheduleType,
            @NotNull ScheduleLocators scheduleLocators) {
        this.scheduleBlock = scheduleBlock;
        this.scheduleType = scheduleType;
        this.scheduleLocators = scheduleLocators;
        updatePickers(scheduleType, scheduleLocators, scheduleBlock.getStart(),
                scheduleBlock.getEnd(), scheduleBlock.getLevel());
        updateCollapsedView();
    }

    @Override
    public final void checkExpandedViewHolder(@NotNull ExpandedVH expandedViewHolder) {
        ScheduleBlock scheduleBlock = this.scheduleBlock;
        ScheduleType scheduleType = this.scheduleType;
        ScheduleLocators scheduleLocators = this.scheduleLocators;
        this.scheduleBlock = scheduleBlock;
        this.scheduleType = scheduleType;
        this.scheduleLocators = scheduleLocators;

        updatePickers(scheduleType, scheduleLocators, scheduleBlock.getStart(),
                scheduleBlock.getEnd(), scheduleBlock.getLevel());
        updateCollapsedView();
    }

    /**
     * A read-only block gets no arrow and is collapsed with animation, and canExpand then keeps it
     * from reopening.
     */
    public final void updateCollapsedView() {
        ((CollapsedViewHolder) getCollapsedViewHolder()).getArrowView()
                .setVisibility(this.editable ? View.VISIBLE : View.GONE);
        if (!this.editable) {
            collapseView(true);
        }
    }

    /**
     * Does nothing while no expanded holder exists; notifyExpanding loads the stored values once
     * the view opens.
     */
    public void updatePickers(
            @NotNull final ScheduleType scheduleType,
            @NotNull ScheduleLocators scheduleLocators,
            @NotNull Time startTime, @NotNull Time endTime, @NotNull ScheduleLevel mode) {

        final ExpandedViewHolder expandedViewHolder = (ExpandedViewHolder) getOptionalExpandedViewHolder();
        if (expandedViewHolder != null) {

            // The default level is removed from the choices, and the mode picker and divider are
            // shown only if more than one level remains. Example: supported [A, B, C] with default
            // A leaves [B, C], so both are shown; [A, B] leaves [B], so both are hidden. If the
            // default is not in the list, nothing is removed.
            List<ScheduleLevel> supportedLevels = CollectionsKt.toMutableList(scheduleType.getSupportedLevels());
            supportedLevels.remove(scheduleType.getDefaultLevel());

            boolean showModePicker = supportedLevels.size() > 1;

            ScheduleBlockTimePicker startTimePicker = expandedViewHolder.getStartTimePicker();
            startTimePicker.setTime(startTime);
            startTimePicker.setPickerStepping(scheduleType.getMinutesResolution());

            ScheduleBlockTimePicker endTimePicker = expandedViewHolder.getEndTimePicker();
            endTimePicker.setTime(endTime);
            endTimePicker.setPickerStepping(scheduleType.getMinutesResolution());

            // The end picker's lower limit follows the start time passed in, not the start
            // picker's earlier value.
            endTimePicker.setBottomTimeConstraint(startTime);

            ScheduleBlockModePicker modePicker = expandedViewHolder.getModePicker();
            modePicker.setModes(supportedLevels);
            modePicker.applySelection(mode, scheduleLocators);
            modePicker.setVisibility(showModePicker
                    ? View.VISIBLE
                    : View.GONE);

            Divider divider = expandedViewHolder.getDivider();
            divider.setVisibility(showModePicker
                    ? View.VISIBLE
                    : View.GONE);
        }
    }

    /**
     * While expanded, builds a new block from the picker times and the selected mode, falling back
     * to the stored level; otherwise it returns the stored block object itself.
     */
    public final ScheduleBlock getActualScheduleBlock() {
        ExpandedViewHolder optionalExpandedViewHolder = (ExpandedViewHolder) getOptionalExpandedViewHolder();
        if (optionalExpandedViewHolder != null) {
            Time startTime = optionalExpandedViewHolder.getStartTimePicker()
                    .getActualSelectedTime();
            Time endTime = optionalExpandedViewHolder.getEndTimePicker()
                    .getActualSelectedTime();
            ScheduleLevel selectedMode = optionalExpandedViewHolder.getModePicker()
                    .getSelectedMode();

            if (selectedMode == null) {
                selectedMode = this.scheduleBlock.getLevel();
            }

            return new ScheduleBlock(startTime, endTime, selectedMode);
        }
        return scheduleBlock;
    }

    /**
     * Plays the base collapse animation together with an arrow rotation from 180 to 0 degrees.
     */
    @NotNull
    @Override
    public final AnimatorSet createCollapseAnimator(@NotNull CollapsedVH collapsedViewHolder, @NotNull ExpandedVH expandedViewHolder) {
        AnimatorSet super_ = super.createCollapseAnimator(collapsedViewHolder, expandedViewHolder);
        ImageView bathIndicatorRotationAnnotation = collapsedViewHolder.getArrowView();
        AnimatorSet set = new AnimatorSet();
        set.play(super_).with(AnimationsKt.animateRotation(bathIndicatorRotationAnnotation,
                180.0f,
                0.0f));
        return set;
    }

    /**
     * Mirror of the collapse animator: the arrow turns from 0 to 180 degrees alongside the base
     * expand animation.
     */
    @NotNull
    @Override
    public final AnimatorSet createExpandAnimator(@NotNull CollapsedVH collapsedVH, @NotNull ExpandedVH expandedVH) {
        AnimatorSet super_ = super.createExpandAnimator(collapsedVH, expandedVH);
        ImageView bathIndicatorRotationAnnotation = collapsedVH.getArrowView();
        AnimatorSet set = new AnimatorSet();
        set.play(super_).with(AnimationsKt.animateRotation(bathIndicatorRotationAnnotation,
                0.0f,
                180.0f));
        return set;
    }

    /**
     * Only the image changes; the rotation set by showCollapsed, showExpanded and the animators
     * stays as it is.
     */
    public final void setArrowImage(@DrawableRes int drawableRes) {
        CollapsedViewHolder viewHolder = (CollapsedViewHolder) getCollapsedViewHolder();
        viewHolder.getArrowView()
                .setImageResource(drawableRes);
    }
}
