/*
 * Computes the SHA-1 digest of a package's single signing certificate. It returns null when the
 * package reports no signatures, more than one signature, or when no SHA-1 MessageDigest can be
 * obtained.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PackageSignatures {
    @Deprecated
    public static byte[] getSha1Signature(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = SharedInstanceHolder.getInstance(context).getPackageInfo2(64, packageName);
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null) {
            return null;
        }
        // With several signers there is no single certificate to hash, so null is returned instead
        // of choosing one.
        if (signatures.length != 1) {
            return null;
        }
        MessageDigest messageDigest = null;
        // Up to two attempts to obtain the digest.
        for (int i = 0; i < 2; i++) {
            // A NoSuchAlgorithmException is swallowed and the loop tries once more; if both
            // attempts fail, messageDigest stays null.
            try {
                messageDigest = MessageDigest.getInstance("SHA1");
                if (messageDigest != null) {
                    break;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        if (messageDigest == null) {
            return null;
        }
        // Hashes the encoded bytes of the only signature, using a new MessageDigest instance on
        // each call.
        return messageDigest.digest(packageInfo.signatures[0].toByteArray());
    }
}
