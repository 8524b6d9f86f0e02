/*
 * Bundles several small callbacks behind one class: kind chooses the behavior of the
 * single-argument apply, while the other interface methods each have one fixed behavior. The
 * static helpers build strings, read and write Parcel data, close a Compose group and throw
 * formatted exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.BlendMode;
import android.os.Parcel;
import android.util.Base64;
import android.view.WindowInsets;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.perf.util.Timer;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.user.value.UserEmail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class CompositeFunctions implements InstallationModelManager.ModelExtractor, BiFunction, com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context>, Function, MatchRules.Matcher, ComparisonPredicate, com.google.firebase.components.ComponentFactory {
    public final int kind;

    @Override
    public final Object apply(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        num.getClass();
        num2.getClass();
        // Returns 100 when the first is non-negative and the second negative, otherwise the larger
        // value: (5, -1) gives 100, (5, 7) gives 7, (-3, -1) gives -1.
        return num.intValue() >= 0 && num2.intValue() <= -1 ? 100 : Integer.valueOf(Math.max(num.intValue(), num2.intValue()));
    }

    public CompositeFunctions(int i) {
        this.kind = i;
    }

    /**
     * Reads one Parcelable with the given type's class loader, appends it, and returns the
     * advanced position, for example 4 + 8 = 12.
     */
    public static int addParcelable(Class type, Parcel parcel, ArrayList list, int position, int size) {
        list.add(parcel.readParcelable(type.getClassLoader()));
        return position + size;
    }

    public static BlendMode srcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    /**
     * capacity only sizes the builder; prefix "w=", 3, separator "x", 4 yields "w=3x4".
     */
    public static String joinWithInts(int capacity, int first, int second, String prefix, String separator) {
        return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Appends to the caller's builder, so it stays changed after the string is built.
     */
    public static String appendAndBuild(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder builderWithInts(String prefix, int first, int second, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    /**
     * Writes the element count before the caller writes the elements, so a reader can take the
     * count first; an empty list writes 0.
     */
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Opens and closes a replace group under key so the composer's groups stay balanced before the
     * caller throws the returned exception.
     */
    public static NoWhenBranchMatchedException endGroupsAndFail(int key, androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /**
     * The name the decompiled when-branches call (throw unexpectedBranch(key, composer)); the same
     * as endGroupsAndFail.
     */
    public static NoWhenBranchMatchedException unexpectedBranch(int key, androidx.compose.runtime.Composer composer) {
        return endGroupsAndFail(key, composer);
    }

    public static void throwIllegalArgument(int capacity, int value, Object prefix) {
        throw new IllegalArgumentException(new StringBuilder(capacity).append(prefix).append(value).toString());
    }

    public static void throwIllegalState(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Sets the response time on builder from timer.a(), then logs an error for loggedBuilder,
     * which may be a different object.
     */
    public static void recordResponseTime(Timer timer, RequestMetricBuilder builder, RequestMetricBuilder loggedBuilder) {
        builder.setTimeToResponseCompleted(timer.a());
        RequestMetricUtil.logError(loggedBuilder);
    }

    /**
     * With prefix "f", middle ": expected ", 2 and 3 the message is "f: expected 2 parameters
     * found 3".
     */
    public static void throwParameterCountMismatch(Object prefix, int expected, int found, Object middle) {
        String message = "" + prefix + middle + expected + " parameters found " + found;
        throw new IllegalArgumentException(message);
    }

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return TransportRegistrar.b(container);
    }

    @Override
    public final Object apply(Object obj) {
        // Only kind 9 has its own case; every other kind treats the input as a Cursor.
        switch (this.kind) {
            case 9:
                return ((UserEmail) obj).getEmail();
            default:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Reads from the cursor's current position to the end, using columns 1, 2 and 3;
                // the cursor is not closed here and an empty cursor yields an empty list.
                while (cursor.moveToNext()) {
                    DeliveryContext.Builder builder = DeliveryContextFactory.newBuilder();
                    builder.setBackendName(cursor.getString(1));
                    builder.priority = PriorityCodes.fromCode(cursor.getInt(2));
                    String string = cursor.getString(3);
                    // A null column 3 leaves extras null; otherwise the text is Base64-decoded
                    // with default flags.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
        }
    }

    @Override
    public final Object extractModel(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        return gatewayModel.getSubModel();
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A target SDK of 34 gives "34"; missing application info gives an empty string.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final boolean matches(Matchable first, Matchable second) {
        // Order matters: second decides whether it accepts first's value.
        return second.accepts(first.value());
    }
}
