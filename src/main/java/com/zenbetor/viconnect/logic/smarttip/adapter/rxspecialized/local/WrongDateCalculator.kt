/*
 * Lists, as DeviceSummary values in a Single, the devices whose clock offset disagrees with the
 * installation's time zone. The list is empty while the WrongDateAndTime note is dismissed or the
 * session is a demo. Otherwise, each device id from dateAndTimeSource is checked on the gateway,
 * and ids with no matching Device are dropped.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local

import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import java.util.Date
import kotlin.math.abs
import unnamed.DeviceSummary
import unnamed.Gateway2
import io.reactivex.Single

class WrongDateCalculator(private val receiver: WrongDateAndTimeSmartNoteAdapter): Function1<Pair<Gateway2, Installation>, Single<List<@JvmWildcard Any>>> {


    override fun invoke(value: Pair<Gateway2, Installation>): Single<List<Any>> {
        val (gateway, installation) = value

                val deviceIds = receiver.dateAndTimeSource.devices.allDeviceIds
                return if (receiver.smartNoteSink.isDismissed(SmartNoteType.WrongDateAndTime)) {
                    Single
                        .just(emptyList())
                } else {
                    if (receiver.session.isDemo()) {
                        Single
                            .just(emptyList())
                    } else {
                        // Keeps devices whose clock offset differs from the installation's time zone by more than 15 minutes
                        deviceIds.map{gateway.findDeviceNode(it) }.filter { device ->
                            val zone = installation.timeZone
                            val date = Date()
                            // A device with no known offset is dropped by the ?: false below.
                            val deviceOffsetMinutes: Long? = device.offsetAt(date)
                            deviceOffsetMinutes?.let {
                                // getOffset returns milliseconds: a UTC+1 zone gives 3600000,
                                // which is 60 minutes. A device offset of 30 then gives a delta of
                                // 30 and is kept, while an offset of 50 gives 10 and is dropped.
                                val clientOffsetMinutes = zone.getOffset(date.time).toLong() / 60000L
                                val offsetDeltaMinutes = abs((clientOffsetMinutes - deviceOffsetMinutes).toDouble()).toLong()
                                offsetDeltaMinutes > 15L
                            } ?: false
                        }.mapNotNull { gateway.findDevice(it.deviceId) }.map { device: Device -> DeviceSummary(device.id, device.model, device.serial) }.let { Single.just<List<Any>>(it) }
                    }
                }
    }
}
