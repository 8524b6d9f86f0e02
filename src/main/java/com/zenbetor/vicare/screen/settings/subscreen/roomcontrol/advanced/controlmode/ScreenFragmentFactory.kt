package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode

import androidx.fragment.app.Fragment

/**
 * Base of the screen factories of this package: holds the constructor reference of the fragment
 * it builds.
 */
internal open class ScreenFragmentFactory<F : Fragment>(private val fragmentConstructor: () -> F)
