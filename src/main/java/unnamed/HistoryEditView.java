/*
 * View contract for a screen that edits a history entry. Setters push the title, name, color,
 * icon, dates, time constraints, period and selection into the view. Other methods control
 * progress, messages, the keyboard, cancel, dismissal and validation.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.Date;

public interface HistoryEditView extends ComposedContract {
    void dismiss8();

    /** Hides the alert that setSubtitle shows. */
    void hideAlert();

    void hideKeyboard();

    void onDone();

    void refresh();

    void setChecked(boolean z);

    void setColor(int i);

    void setDate(Date date);

    void setEnabled6(boolean z);

    void setEndDate(Date date);

    void setIcon(int i);

    void setName(String str);

    void setPeriod(int i);

    void setSelection(int index);

    void setStartConstraints(Date date, TimeConstraints timeConstraints);

    void setStartHour(int i);

    void setStartMinute(int i);

    void setSubtitle(String str);

    void setTimeConstraints(Date date, TimeConstraints timeConstraints);

    void setTitle(int i);

    void setVisible(boolean z);

    void showCancel();

    void showMessage(String str);

    void showProgress();

    boolean isValid();
}
