/*
 * Base for features that belong to both a gateway and a device. It copies both identifiers from
 * the metadata and refuses to construct when either one is missing.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features;

import unnamed.ValueSource5;
import java.io.IOException;

/**
 * A feature that needs a parent gateway and a device.
 */
public abstract class GatewayDeviceFeature extends Feature2 implements ValueSource5 {
   public final String gatewayId;
   public final String deviceId;

   public GatewayDeviceFeature(Metadata metadata) throws IOException {
      super(metadata);
      // The gateway is checked before the device, so metadata that lacks both reports "gatewayId
      // was null". Either failure throws IOException after the superclass constructor has already
      // run.
      if (metadata.gatewayId != null) {
         this.gatewayId = metadata.gatewayId;
         if (metadata.deviceId != null) {
            this.deviceId = metadata.deviceId;
         } else {
            throw new IOException("deviceId was null");
         }
      } else {
         throw new IOException("gatewayId was null");
      }
   }

   /**
    * Never returns null, because construction fails whenever the metadata gateway is null.
    */
   public final String getGatewayId() {
      return this.gatewayId;
   }

   public final String getDeviceId2() {
      return this.deviceId;
   }
}
