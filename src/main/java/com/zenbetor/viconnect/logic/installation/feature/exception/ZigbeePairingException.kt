/*
 * Plain Exception, not a FeatureException, keeping the zigbee status and naming it in the message.
 */
package com.zenbetor.viconnect.logic.installation.feature.exception

import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeStatus

class ZigbeePairingException(val status: ZigbeeStatus) : Exception("Gateway was learning about zigbee device, however $status occurred!")
