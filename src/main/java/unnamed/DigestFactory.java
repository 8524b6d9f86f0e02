/*
 * Pool factory that builds a fresh SHA-256 MessageDigest, wrapped in
 * SafeKeyGenerator.PoolableDigest, on each create call.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFactory 
implements FactoryPools.Factory 
{
   @Override
   public final Object create() {
      MessageDigest algorithm;
      try {
         algorithm = MessageDigest.getInstance("SHA-256");
      } catch (NoSuchAlgorithmException e) {
         // A missing algorithm is passed to rethrowUnchecked; the null return is reached only if
         // that helper returns normally.
         FunctionalHelper.rethrowUnchecked(e);
         return null;
      }

      return new SafeKeyGenerator.PoolableDigest(algorithm);
   }
}
