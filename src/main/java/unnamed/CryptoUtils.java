/*
 * Encrypts and decrypts byte arrays with a symmetric cipher. The key comes from a per-install
 * random seed plus an optional caller-supplied suffix. deriveKey creates the seed on first use,
 * stores it in shared preferences, caches it in a static field, and then hashes seed plus suffix
 * into a 16-byte key. encrypt puts a fresh 16-byte IV in front of the ciphertext and decrypt
 * splits it off again, so data only round-trips with the same suffix while the stored seed is
 * kept. The algorithm, preference and charset names are decoded by xorDecode once, when the class
 * is initialized.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    public static final TaggedLogger logger;
    public static final String prefsName;
    public static final String prefsKeyName;
    public static final String cipherTransformation;
    public static final String keyAlgorithm;
    public static final String digestAlgorithm;
    public static final String charsetName;
    /**
     * In-memory copy of the persisted seed. It stays null until the first deriveKey call and is
     * read and written only under the class lock.
     */
    public static String cachedSeed;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("CryptoUtils");
        prefsName = xorDecode("");
        prefsKeyName = xorDecode("");
        cipherTransformation = xorDecode("");
        keyAlgorithm = xorDecode("");
        digestAlgorithm = xorDecode("");
        charsetName = xorDecode("");
        cachedSeed = null;
    }

    public static byte[] decrypt(Context context, byte[] encodedData, String keySuffix) {
        try {
            // The first 16 bytes are the IV written by encrypt. Shorter input cannot hold an IV
            // and is rejected here.
            if (encodedData.length >= 16) {
                IvParameterSpec ivParameterSpec = new IvParameterSpec(encodedData, 0, 16);
                SecretKeySpec key = deriveKey(context, keySuffix);
                Cipher instance = Cipher.getInstance(cipherTransformation);
                // Mode 2 is Cipher.DECRYPT_MODE.
                instance.init(2, key, ivParameterSpec);
                // Only the bytes after the IV are deciphered. For a 48-byte input, that is offset
                // 16 with length 32.
                return instance.doFinal(encodedData, 16, encodedData.length - 16);
            }
            throw new IllegalArgumentException("encoded string is too short to be a valid one");
        } catch (Exception e) {
            logger.error("Couldn't use encryption on this device", e);
            // Rethrown unchecked, as FunctionalHelper.rethrowUnchecked does.
            throw new RuntimeException(e);
        }
    }

    public static byte[] encrypt(Context context, byte[] decodedData, String keySuffix) {
        try {
            SecretKeySpec key = deriveKey(context, keySuffix);
            // A new random IV on every call means the same plaintext encrypts to different
            // outputs.
            byte[] generateSeed = new SecureRandom().generateSeed(16);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(generateSeed);
            Cipher instance = Cipher.getInstance(cipherTransformation);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, key, ivParameterSpec);
            byte[] doFinal = instance.doFinal(decodedData);
            byte[] iv = ivParameterSpec.getIV();
            // Output layout: IV followed by the ciphertext.
            byte[] result = new byte[iv.length + doFinal.length];
            // For example, a 16-byte IV and 32 bytes of ciphertext give a 48-byte result. decrypt
            // reads it back by splitting at offset 16.
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(doFinal, 0, result, iv.length, doFinal.length);
            return result;
        } catch (Exception e) {
            logger.error("Couldn't use encryption on this device", e);
            // Rethrown unchecked, as FunctionalHelper.rethrowUnchecked does.
            throw new RuntimeException(e);
        }
    }

    /**
     * The key is the first 16 bytes of the digest of the seed followed by keySuffix. A null suffix
     * hashes the seed alone. Different suffixes give unrelated keys from the same seed.
     */
    public static SecretKeySpec deriveKey(Context context, String keySuffix) throws Exception {
        StringBuilder builder = new StringBuilder("");
        String seed;
        // The random seed is created once, persisted in shared preferences and cached in memory.
        synchronized (CryptoUtils.class) {
            seed = CryptoUtils.cachedSeed;
            // Checking and filling the cache inside the lock makes concurrent first callers share
            // one seed, instead of each generating and storing its own.
            if (seed == null) {
                Context applicationContext = context.getApplicationContext();
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(prefsName, 0);
                seed = sharedPreferences.getString(prefsKeyName, null);
                if (seed == null) {
                    // Base64 flags 3 mean NO_PADDING and NO_WRAP. So 128 random bytes become a
                    // single 171-character line.
                    byte[] randomBytes = new SecureRandom().generateSeed(128);
                    seed = new String(Base64.encode(randomBytes, 3), charsetName);
                    // apply writes to disk asynchronously. The in-memory cache set just below
                    // serves this process in the meantime.
                    context.getApplicationContext().getSharedPreferences(prefsName, 0).edit().putString(prefsKeyName, seed).apply();
                }
                CryptoUtils.cachedSeed = seed;
            }
        }
        String seedText = builder.append(seed).toString();
        String keyMaterial = keySuffix != null ? seedText.concat(keySuffix) : seedText;
        MessageDigest instance = MessageDigest.getInstance(digestAlgorithm);
        byte[] digest = instance.digest(keyMaterial.getBytes(charsetName));
        // The digest length in bits. For example, a 32-byte digest gives 256 and passes. A digest
        // under 16 bytes cannot supply a 128-bit key and is rejected.
        int digestLength = instance.getDigestLength() * 8;
        if (128 > digestLength) {
            throw new NoSuchAlgorithmException("max supported KEY_STRENGTH is: " + digestLength);
        }
        // Truncates the digest to 16 bytes, which gives a 128-bit key.
        byte[] copyOf = Arrays.copyOf(digest, 16);
        return new SecretKeySpec(copyOf, keyAlgorithm);
    }

    /**
     * Base64-decodes the input with flags 3. It then XORs byte i with key byte i modulo the key
     * length and builds a String in the platform default charset.
     */
    public static String xorDecode(String str) {
        byte[] decode = Base64.decode(str.getBytes(), 3);
        byte[] bytes = "".getBytes();
        byte[] decoded = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            decoded[i] = (byte) (decode[i] ^ bytes[i % bytes.length]);
        }
        return new String(decoded);
    }
}
