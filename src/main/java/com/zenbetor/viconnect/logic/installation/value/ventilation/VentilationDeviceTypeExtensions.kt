package com.zenbetor.viconnect.logic.installation.value.ventilation

import unnamed.VentilationStatus

/**
 * The device type of this ventilation unit, in the extension form the Kotlin callers use; it is
 * VentilationDeviceTypesKt.deviceTypeOf.
 */
fun VentilationStatus.deviceTypeOf(): VentilationDeviceType = VentilationDeviceTypesKt.deviceTypeOf(this)
