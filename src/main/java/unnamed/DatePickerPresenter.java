/*
 * Drives a date-picker bottom sheet. It keeps the current time frame inside an immutable ViewState
 * and replaces that state on each selection: days, months, years, the total range or a picked
 * instant. It then pushes the frame to the view. frameHolder keeps the frame the sheet opened
 * with, so leaving the total frame can return to a period frame. On dismissal, a period frame's
 * instant is moved to TimePeriod.startOf in the system default zone before the view receives it as
 * the end frame. Dismissal and cancel each send an analytics event whose key comes from the
 * tracking object.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking;
import com.zenbetor.vicare.screen.analysis.bottomsheet.analysis.date.DatePickerBottomSheetScreen;
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Objects;

public final class DatePickerPresenter extends AbstractScreenPresenter<TimeFrameView2> implements ScheduleEventListener {

    public final String screenName;
    public final DatePickerTracking tracking;
    /**
     * Holds the frame from the constructor's view state. It is written only there, so it keeps the
     * opening frame after viewState has been replaced.
     */
    public final ValueHolder2 frameHolder;
    /**
     * Replaced with a new ViewState on each change, never mutated. It doubles as the saved state.
     */
    public DatePickerBottomSheetScreen.ViewState viewState;

    public DatePickerPresenter(TimeFrameView2 view, DatePickerBottomSheetScreen.ViewState viewState, DatePickerTracking tracking) {
        super(view);
        view.getClass();
        viewState.getClass();
        tracking.getClass();
        this.viewState = viewState;
        this.tracking = tracking;
        TimeFrame timeFrame = viewState.getTimeFrame();
        timeFrame.getClass();
        ValueHolder2 holder = new ValueHolder2();
        holder.value = timeFrame;
        this.frameHolder = holder;
        // Read once at construction, so getScreenName returns the same key for the presenter's
        // lifetime.
        this.screenName = tracking.getScreenNameKey();
    }

    /**
     * Pushes the current frame to the view. The period and total handlers and onStart call it
     * after updating viewState. onTimeSelected does not, so a picked instant is stored without a
     * refresh.
     */
    public final void updateView() {
        DatePickerBottomSheetScreen.ViewState state = viewState;
        TimeFrameView2 view = this.view;
        view.setStartTimeFrame(state.getTimeFrame());
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void onYearsSelected() {
        selectPeriod(TimePeriod.Years);
        updateView();
    }

    @Override
    public final void onDismiss() {
        TimeFrameView2 view = this.view;
        TimeFrame timeFrame = viewState.getTimeFrame();
        // Only period frames are adjusted. A total frame goes to the view unchanged.
        if (timeFrame instanceof PeriodTimeFrame) {
            PeriodTimeFrame periodFrame = (PeriodTimeFrame) timeFrame;
            ZonedDateTime zonedDateTime = periodFrame.getDate().toInstant().atZone(ZoneId.systemDefault());
            TimePeriod timePeriod = periodFrame.getTimePeriod();
            zonedDateTime.getClass();
            // The date is converted to the system default zone before startOf is applied, so the
            // resulting instant depends on the device's zone.
            Instant instant = timePeriod.startOf(zonedDateTime).toInstant();
            instant.getClass();
            timeFrame = PeriodTimeFrame.withInstant(periodFrame, instant);
        }
        view.setEndTimeFrame(timeFrame);
        view.showLoading();
        AnalyticsBackend backend = AnalyticsTracker.backend;
        // Sent after the view already has the end frame and is showing loading.
        AnalyticsTracker.trackEvent(tracking.getSetEventKey());
    }

    @Override
    public final void onCancel() {
        AnalyticsBackend backend = AnalyticsTracker.backend;
        AnalyticsTracker.trackEvent(tracking.getCancelEventKey());
    }

    @Override
    public final Parcelable getSavedState() {
        // The ViewState itself is the parcelable saved state.
        return viewState;
    }

    @Override
    public final void onTotalSelected() {
        DatePickerBottomSheetScreen.ViewState state = viewState;
        frameHolder.getClass();
        TotalTimeFrame totalTimeFrame = TotalTimeFrame.INSTANCE;
        state.getClass();
        totalTimeFrame.getClass();
        // The total frame carries no date or period. frameHolder is untouched, so a later period
        // selection can fall back to the opening frame.
        viewState = new DatePickerBottomSheetScreen.ViewState(totalTimeFrame);
        updateView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        updateView();
    }

    @Override
    public final void onMonthsSelected() {
        selectPeriod(TimePeriod.Months);
        updateView();
    }

    /**
     * Computes the frame for a new period and stores it in viewState; the caller refreshes the
     * view. A period frame keeps its date and takes the new period. A total frame falls back to
     * frameHolder's frame, or to the start of the current month if that is total too. Any other
     * frame type is reported as an illegal state.
     */
    public final void selectPeriod(TimePeriod timePeriod) {
        TimeFrame prevFrame = viewState.getTimeFrame();
        ValueHolder2 holder = frameHolder;
        holder.getClass();
        prevFrame.getClass();
        timePeriod.getClass();
        TimeFrame timeFrame = prevFrame;
        if (prevFrame instanceof TotalTimeFrame) {
            // Fall back to the initial frame, or to the current month when that is a total frame too
            timeFrame = (TimeFrame) holder.value;
            if (timeFrame instanceof TotalTimeFrame) {
                ZonedDateTime zonedDateTime = ZonedDateTime.now(ZoneId.systemDefault());
                TimePeriod timePeriod2 = TimePeriod.Months;
                zonedDateTime.getClass();
                ChronoZonedDateTime chronoZonedDateTime = timePeriod2.startOf(zonedDateTime);
                Instant instant = chronoZonedDateTime.toInstant();
                // The month start is used whatever period was requested. Example: choosing Days
                // when both the current and opening frames are total gives a Days frame starting
                // at the first of this month.
                timeFrame = new PeriodTimeFrame(Objects.requireNonNull(instant), timePeriod);
            }
        } else if (!(prevFrame instanceof PeriodTimeFrame)) {
            // The return leaves viewState unchanged for unsupported frame types.
            ErrorReporter.throwIllegalState("Not supported time frame");
            return;
        }
        TimeFrame resultFrame = timeFrame;
        // Both the current-period path and the fallback paths pass through withPeriod, so the
        // stored frame carries the requested period.
        if (timeFrame instanceof PeriodTimeFrame) {
            resultFrame = PeriodTimeFrame.withPeriod((PeriodTimeFrame) timeFrame, timePeriod);
        }
        resultFrame.getClass();
        viewState = new DatePickerBottomSheetScreen.ViewState(resultFrame);
    }

    @Override
    public final void onDaysSelected() {
        selectPeriod(TimePeriod.Days);
        updateView();
    }

    @Override
    public final void onTimeSelected(Instant instant) {
        instant.getClass();
        TimeFrame timeFrame = viewState.getTimeFrame();
        // Picks made while the total frame is selected are ignored. Only a period frame takes the
        // new instant.
        if (timeFrame instanceof PeriodTimeFrame) {
            PeriodTimeFrame timeFrame2 = PeriodTimeFrame.withInstant((PeriodTimeFrame) timeFrame, instant);
            viewState = new DatePickerBottomSheetScreen.ViewState(timeFrame2);
        }
    }
}
