/*
 * Singleton factory that builds RoomsWithControlModeFragment through a constructor reference.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode

internal object RoomsWithControlModeFragmentFactory : ScreenFragmentFactory<RoomsWithControlModeFragment>(::RoomsWithControlModeFragment)
