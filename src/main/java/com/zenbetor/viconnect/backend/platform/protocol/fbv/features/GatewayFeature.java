package com.zenbetor.viconnect.backend.platform.protocol.fbv.features;

import unnamed.FeatureNamed;
import unnamed.ViewStateAdapter;

/**
 * A {@link Feature2} that needs a gateway to exist.
 */
public abstract class GatewayFeature extends Feature2 implements FeatureNamed {

   public final String gatewayId;

   public GatewayFeature(Feature2.Metadata metadata) {
      super(metadata);
      if (metadata.gatewayId != null) {
         this.gatewayId = metadata.gatewayId;
      } else {
         ViewStateAdapter.throwIo("gatewayId was null");
         // Whether or not throwIo returns, this throws, so a constructed feature never has a null
         // gatewayId.
         throw null;
      }
   }

   @Override
   public final String getGatewayId() {
      return this.gatewayId;
   }
}
