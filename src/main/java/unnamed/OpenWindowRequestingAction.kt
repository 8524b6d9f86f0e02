package unnamed

/**
 * The switch step RoomManagementPresenter runs when an open-window change is subscribed (kind 2 of
 * MenuToggleAction2 shows the room's menu switch with the new value), under the name the presenter imports.
 */
typealias OpenWindowRequestingAction = MenuToggleAction2
