package unnamed

/**
 * The switch step RoomManagementPresenter runs when a preheating change is subscribed (kind 2 of
 * MenuToggleAction2 shows the room's menu switch with the new value), under the name the presenter imports.
 */
typealias PreheatingRequestingAction = MenuToggleAction2
