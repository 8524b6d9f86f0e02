/*
 * Value object for one selectable time frame: a title, the frame and whether it is selected.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.History;

public final class TimeFrameSelection {
    public final String title;
    public final History.TimeFrame timeFrame;
    public final boolean selected;

    public TimeFrameSelection(String title, History.TimeFrame timeFrame, boolean isSelected) {
        this.title = title;
        this.timeFrame = timeFrame;
        this.selected = isSelected;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // Titles compare by equals and time frames by reference. A null title makes equals throw,
        // and a null title or frame makes hashCode throw.
        if (!(other instanceof TimeFrameSelection)) return false;

        TimeFrameSelection typedOther = (TimeFrameSelection) other;
        return title.equals(typedOther.title) &&
                timeFrame == typedOther.timeFrame &&
                selected == typedOther.selected;
    }

    public int hashCode() {
        int result = title.hashCode();
        result = 31 * result + timeFrame.hashCode();
        result = 31 * result + Boolean.hashCode(selected);
        return result;
    }

    public String toString() {
        // Output uses the label TimeFrameViewModel and the field name isSelected, for example
        // TimeFrameViewModel(title=Day, timeFrame=..., isSelected=true).
        return "TimeFrameViewModel(title=" + title + ", timeFrame=" + timeFrame + ", isSelected=" + selected + ")";
    }
}
