/*
 * Turns cache keys into hex strings of their SHA-256 digest. Results are kept in a BoundedCache
 * sized 1000, and digests are borrowed from a pool of 10 built by DigestFactory.
 */
package unnamed;

import java.security.MessageDigest;

public final class SafeKeyGenerator {
   public final FactoryPools.SynchronizedPool digestPool;
   public final BoundedCache<CacheKey2, String> loadIdToSafeHash;

   public SafeKeyGenerator() {
      this.loadIdToSafeHash = new BoundedCache<>(1000L);
      this.digestPool = FactoryPools.create(10, new DigestFactory());
   }

   public final String getSafeKey(CacheKey2 key) {
      String safeKey;
      synchronized (loadIdToSafeHash) {
         safeKey = loadIdToSafeHash.get(key);
      }
      // On a miss the key writes its bytes into a pooled digest. The release in finally returns
      // the digest to the pool even when hashing fails.
      if (safeKey == null) {
         PoolableDigest container = (PoolableDigest) digestPool.acquire();
         try {
            key.updateDiskCacheKey(container.messageDigest);
            byte[] digest = container.messageDigest.digest();
            char[] chars = HexEncoding.outputChars;
            // The shared output buffer is locked while it is filled and copied, because every
            // caller writes into the same array.
            synchronized (chars) {
               for (int i = 0; i < digest.length; ++i) {
                  byte value = digest[i];
                  int index = i * 2;
                  char[] digits = HexEncoding.digits;
                  // Each byte becomes two digits, high nibble first: byte 0xAB (-85) gives index
                  // 171 >>> 4 = 10, then 0xAB & 15 = 11.
                  chars[index] = digits[(value & 255) >>> 4];
                  chars[index + 1] = digits[value & 15];
               }

               safeKey = new String(chars);
            }
         } finally {
            this.digestPool.release(container);
         }
      }
      // The result is stored on hits too. Two threads that miss the same key both compute and
      // store an equal string.
      synchronized (loadIdToSafeHash) {
         loadIdToSafeHash.put(key, safeKey);
         return safeKey;
      }
   }

   public static final class PoolableDigest 
           implements FactoryPools.Poolable 
   {
      public final ReleasableBase.ReleasedHolder builder;
      public final MessageDigest messageDigest;

      public PoolableDigest(MessageDigest digest) {
         super();

         this.messageDigest = digest;
         this.builder = new ReleasableBase.ReleasedHolder();
      }

      @Override
      public final ReleasableBase.ReleasedHolder getState() {
         return this.builder;
      }
   }
}
