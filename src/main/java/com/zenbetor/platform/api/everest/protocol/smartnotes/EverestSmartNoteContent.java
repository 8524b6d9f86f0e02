/*
 * Carries a gateway serial and a device id for smart-note content. Jackson fills both through the
 * constructor, and because neither property is required, a missing key leaves its field null.
 */
package com.zenbetor.platform.api.everest.protocol.smartnotes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class EverestSmartNoteContent {

	public final String gatewaySerial;
	public final String deviceId;

	@JsonCreator
	public EverestSmartNoteContent(@JsonProperty("gatewaySerial") String gatewaySerial, @JsonProperty("deviceId") String deviceId) {

		this.gatewaySerial = gatewaySerial;
		this.deviceId = deviceId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getGatewaySerial() {
		return gatewaySerial;
	}
}
