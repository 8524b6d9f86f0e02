/*
 * Declares one callback that delivers a pair of int values, on top of ScheduleEditView.
 */
package unnamed;

public interface IntPairListener extends  ScheduleEditView {
    void onValuesChanged(int first, int second);
}
