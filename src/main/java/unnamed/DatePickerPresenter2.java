/*
 * Presents a date picker screen: keeps the initial and selected dates in a parcelable ViewState,
 * pushes dates to the view, and on confirm hands the chosen date back under a result key and
 * closes the screen. setSelectedDate is the only method that changes the state; the other change
 * callbacks only forward the date to the view.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.picker.date.DatePickerScreen;

import java.time.Instant;

public final class DatePickerPresenter2 extends AbstractScreenPresenter<DatePickerView2> implements DatePickerPresenter3 {
    /**
     * Defaults to DatePickerFragmentResultData; setResultKey must be called before onConfirm for a
     * different key to be used.
     */
    public String resultKey;
    public final NavigationManager router;
    public final String pickerTag;
    public DatePickerScreen.ViewState viewState;

    public DatePickerPresenter2(DatePickerView2 view, NavigationManager router, DatePickerScreen.ViewState viewState) {
        super(view);
        this.router = router;
        this.viewState = viewState;
        Instant min = Instant.ofEpochMilli(0L);
        Instant max = Instant.ofEpochMilli(Long.MAX_VALUE);
        this.resultKey = "DatePickerFragmentResultData";
        this.pickerTag = "date_picker";
    }

    @Override
    public void onPickerDateChanged(Instant date) {
        view.showPickerDate(date);
    }

    @Override
    public void onConfirm() {
        DatePickerView2 datePickerView = view;
        DatePickerScreen.ViewState datePickerScreen$ViewState = viewState;
        // With no selection yet, the initial date is returned.
        Instant selectedDate = datePickerScreen$ViewState.selectedDate;
        if (selectedDate == null) {
            selectedDate = datePickerScreen$ViewState.initialDate;
        }
        datePickerView.setResult(resultKey, selectedDate);
        router.dismissScreen();
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        DatePickerView2 datePickerView = view;
        DatePickerScreen.ViewState state = viewState;
        Instant date = state.selectedDate;
        if (date == null) {
            date = state.initialDate;
        }
        datePickerView.showSelectedDate(date);
    }

    @Override
    public String getTitle() {
        return this.pickerTag;
    }

    @Override
    public Parcelable saveState() {
        return viewState;
    }

    @Override
    public void setSelectedDate(Instant date) {
        Instant initialDate = viewState.initialDate;
        // Keeps the initial date and replaces only the selection; a null date makes onConfirm and
        // setVisible fall back to the initial date again.
        viewState = new DatePickerScreen.ViewState(initialDate, date);
    }

    @Override
    public void onDateChanged(Instant selectedDate) {
        view.showDate(selectedDate);
    }

    @Override
    public void setResultKey(String key) {
        this.resultKey = key;
    }
}
