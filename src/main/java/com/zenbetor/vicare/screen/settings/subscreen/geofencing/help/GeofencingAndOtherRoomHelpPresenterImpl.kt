package com.zenbetor.vicare.screen.settings.subscreen.geofencing.help

/**
 * The presenter of the geofencing help sheet (GeofencingAndOtherRoomHelpFragment), built by
 * GeofencingAndOtherRoomHelpComponent with the sheet as its view and the help type the sheet was
 * opened with (geofencing alone, or with the other-room help). The type decides
 * setGeofencingChecked/setOtherRoomChecked (Type's doc); nothing in this tree starts a bottom
 * sheet's presenter, so it holds view and type only: open.
 */
class GeofencingAndOtherRoomHelpPresenterImpl(
    val view: GeofencingAndOtherRoomHelpScreen.GeofencingAndOtherRoomHelpView,
    val type: GeofencingAndOtherRoomHelpScreen.Type
) : GeofencingAndOtherRoomHelpScreen.GeofencingAndOtherRoomHelpPresenter
