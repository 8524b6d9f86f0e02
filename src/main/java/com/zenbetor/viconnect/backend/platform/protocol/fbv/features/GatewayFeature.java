/*
 * Base for features that belong to a gateway. It copies the gateway identifier from the metadata
 * and throws IOException at construction when it is null.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features;

import unnamed.FeatureNamed;
import java.io.IOException;

/**
 * A {@link Feature2} that needs a gateway to exist.
 */
public abstract class GatewayFeature extends Feature2 implements FeatureNamed {

   public final String gatewayId;

   public GatewayFeature(Feature2.Metadata metadata) throws IOException {
      super(metadata);
      if (metadata.gatewayId != null) {
         this.gatewayId = metadata.gatewayId;
      } else {
         throw new IOException("gatewayId was null");
      }
   }

   /**
    * The field is final and checked in the constructor, so this never returns null.
    */
   @Override
   public final String getGatewayId() {
      return this.gatewayId;
   }
}
