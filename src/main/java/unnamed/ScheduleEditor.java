/*
 * View contract for editing a schedule on top of PresenterView4: clearing the editor, loading a
 * schedule with a spacing flag, and checking whether a schedule is valid.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;

public interface ScheduleEditor extends PresenterView4 {
  public void reset();

  public void setSchedule(ScheduleRepresentation schedule, boolean spacingEnabled);

  public boolean isScheduleValid(ScheduleRepresentation schedule);
}
