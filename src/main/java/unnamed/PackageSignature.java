/*
 * Identifies an installed package by name, version name, a debuggable flag and the set of its
 * signing certificates' SHA-512 hashes. Each signature is hashed and Base64-encoded into a set, so
 * identical certificates collapse into one entry and signature order does not affect equality.
 * equals and hashCode both use all four fields.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Iterator;

public final class PackageSignature {
    public final String packageName;
    public final HashSet signatureHashes;
    public final String versionName;
    public final Boolean debuggable;

    /**
     * The no-argument constructor always throws, so instances come only from a PackageInfo.
     */
    public PackageSignature() {
        throw null;
    }

    public PackageSignature(PackageInfo packageInfo, boolean debuggable) throws NoSuchAlgorithmException {
        String name = packageInfo.packageName;
        Signature[] signatures = packageInfo.signatures;
        HashSet hashSet = new HashSet();
        // packageInfo.signatures must be non-null; a PackageInfo read without signature data
        // throws NullPointerException here.
        for (Signature signature : signatures) {
            String encodeToString;
            try {
                // Flag 10 is Base64.URL_SAFE plus NO_WRAP, giving a single-line URL-safe string
                // for each digest.
                encodeToString = Base64.encodeToString(MessageDigest.getInstance("SHA-512").digest(signature.toByteArray()), 10);
            } catch (NoSuchAlgorithmException e) {
                // Turns a missing SHA-512 provider into the failure raised by throwIllegalState;
                // the throw after it ends this path either way.
                CrashlyticsBuildIdParser.throwIllegalState("Platform does not supportSHA-512 hashing");
                throw null;
            }
            hashSet.add(encodeToString);
        }
        this.packageName = name;
        this.signatureHashes = hashSet;
        this.versionName = packageInfo.versionName;
        this.debuggable = Boolean.valueOf(debuggable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PackageSignature) {
            PackageSignature packageSignature = (PackageSignature) obj;
            if (this.packageName.equals(packageSignature.packageName)) {
                if (this.versionName == null) {
                    // Without a version name, only another one without it matches.
                    return packageSignature.versionName == null && this.debuggable == packageSignature.debuggable && this.signatureHashes.equals(packageSignature.signatureHashes);
                }
                // debuggable is a Boolean compared with ==, which matches by value here because
                // Boolean.valueOf returns the shared TRUE and FALSE objects.
                if (this.versionName.equals(packageSignature.versionName) && this.debuggable == packageSignature.debuggable && this.signatureHashes.equals(packageSignature.signatureHashes)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the package name hash times 92821 and mixes in the version name through
        // HashCodes.hashWith; debuggable adds 1, and each signature hash is folded in with the
        // same multiplier.
        int hashCombine = HashCodes.hashWith(this.packageName.hashCode() * 92821, 92821, this.versionName);
        int hash = (this.debuggable.booleanValue() ? 1 : 0) + hashCombine;
        Iterator iterator = this.signatureHashes.iterator();
        while (iterator.hasNext()) {
            hash = (hash * 92821) + ((String) iterator.next()).hashCode();
        }
        return hash;
    }
}
