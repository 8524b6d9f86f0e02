/*
 * Groups small stateless static helpers for string building, casting, throwing and hash mixing.
 * The same class also acts as a Firebase version extractor that reports the app's installer
 * package name, and as an RxJava predicate that unwraps a Boolean. No static method touches shared
 * state; each works only on its arguments.
 */
package unnamed;

import android.adservices.adselection.AdSelectionOutcome;
import android.content.Context;

import com.google.android.libraries.places.internal.zzayr;
import com.google.protobuf.CodedOutputStream;
import io.reactivex.functions.Predicate;

public final class CommonHelpers implements com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context>, Predicate {

    public static AdSelectionOutcome asAdSelectionOutcome(Object obj) {
        return (AdSelectionOutcome) obj;
    }

    /**
     * The five strings are joined in the given order, and a null argument appears as the text
     * "null".
     */
    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * The returned text is the whole builder, including anything it held before the call; the
     * builder itself stays modified.
     */
    public static String appendBoolAndString(String str, StringBuilder sb, boolean z) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static void throwInvalidWireType() throws zzayr {
        throw new zzayr("Protocol message tag had invalid wire type.");
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * The message is str followed by the string forms of both objects; the method never returns
     * normally.
     */
    public static void throwIllegalState(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str); sb.append(str2); sb.append(str3); sb.append(str4);
    }

    /**
     * One data-class hash step for a double field: (previousHash + hash of param) * multiplier.
     */
    public static int combineDoubleHash(double param, int previousHash, int multiplier) {
        return (previousHash + Double.hashCode(param)) * multiplier;
    }

    /**
     * Example: with i = 1, f = 0.0f and i2 = 31, Float.hashCode(0.0f) is 0, so the result is (0 +
     * 1) * 31 = 31; larger values wrap silently in int arithmetic.
     */
    public static int hashCombine(int i, float f, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * The encoded size of field tag i is added to i2, i3 and i4, which are taken as byte counts
     * already worked out.
     */
    public static int computeTaggedSize(int i, int i2, int i3, int i4) {
        return CodedOutputStream.computeTagSize(i) + i2 + i3 + i4;
    }

    @Override
    public String extract(Context context) {
        // getInstallerPackageName yields null when no installer is recorded, and the next line
        // maps that case to an empty string.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Spaces and slashes become underscores, so "a b/c" is reported as "a_b_c".
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    @Override
    public boolean test(Object obj) {
        // A null element throws NullPointerException here instead of being treated as false.
        obj.getClass();
        return ((Boolean) obj).booleanValue();
    }
}
