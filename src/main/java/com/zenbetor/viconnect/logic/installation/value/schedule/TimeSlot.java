package com.zenbetor.viconnect.logic.installation.value.schedule;

/**
 * The time slot of a schedule (ScheduleModel.getTimeSlot). No caller reads a member of it yet.
 */
public interface TimeSlot {
}
