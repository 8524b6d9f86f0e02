package unnamed;

import androidx.annotation.StringRes;

/**
 * The schedule options sheet (reset, copy day, apply from another schedule) as its presenters see
 * it: the options list (setItems, from ItemSink), dismiss (from DialogView2) and the reset
 * confirmation. BaseResetScheduleFragment implements it.
 */
public interface SelectionListener3 extends ItemSink<AssistantAction> {

    /**
     * Asks for confirmation of the schedule reset; the index is the string resource of the
     * dialog's message.
     */
    void setTabIndex(@StringRes int index);
}
