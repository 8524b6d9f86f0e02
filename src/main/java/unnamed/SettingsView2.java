/*
 * Display contract that a presenter uses to push data into a settings screen: titles, subtitles,
 * messages, hints, errors, lists, a date, a time zone, a chart model, progress and several toggle,
 * enabled and loading states. Every method is a one-way update that returns nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import kotlin.collections.builders.ListBuilder;

public interface SettingsView2 extends ComposedContract {
    void showItems(ArrayList items);
    void setProgress(Float progress, boolean flag);
    void setEnabledState(boolean enabled);
    void showModel(TimeSeriesStore timeSeriesStore);
    void setVisible(boolean visible);
    void showTitle(String title);
    void setToggleStates(boolean first, boolean second);
    void showTimeZone(TimeZone timeZone);
    void showSubtitle(String subtitle);
    void showMessage(String message);
    void showList(ListBuilder list);
    void showDate(Date date);
    void setValueLabel(Float value);
    void showHint(String hint);
    void setChecked(boolean checked);
    void showError(String error);
    void setLoading(boolean loading);
}
