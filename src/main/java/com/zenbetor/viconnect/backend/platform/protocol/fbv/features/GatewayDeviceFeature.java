package com.zenbetor.viconnect.backend.platform.protocol.fbv.features;

import unnamed.ValueSource5;
import unnamed.ViewStateAdapter;

/**
 * A feature that needs a parent gateway and a device.
 */
public abstract class GatewayDeviceFeature extends Feature2 implements ValueSource5 {
   public final String gatewayId;
   public final String deviceId;

   public GatewayDeviceFeature(Metadata metadata) {
      super(metadata);
      // gatewayId is checked first, so metadata missing both ids reports "gatewayId was null".
      if (metadata.gatewayId != null) {
         this.gatewayId = metadata.gatewayId;
         if (metadata.deviceId != null) {
            this.deviceId = metadata.deviceId;
         } else {
            ViewStateAdapter.throwIo("deviceId was null");
            // Whether or not throwIo returns, this branch ends in a throw, so the constructor
            // never completes with a null id.
            throw null;
         }
      } else {
         ViewStateAdapter.throwIo("gatewayId was null");
         throw null;
      }
   }

   @Override
   public final String getGatewayId() {
      return this.gatewayId;
   }

   @Override
   public final String getDeviceId2() {
      return this.deviceId;
   }
}
