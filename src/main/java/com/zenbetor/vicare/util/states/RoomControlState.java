/*
 * Lists five room-control states as bare constants with no fields or behavior.
 */
package com.zenbetor.vicare.util.states;

public enum RoomControlState {
    DashboardWithRooms,
    HcDashboard,
    StandaloneAddDevice,
    StandaloneActivate,
    StandaloneDashboardWithRooms;
}
