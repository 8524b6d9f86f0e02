/*
 * Collects static helpers that join strings, fold values into running hash codes, or build a
 * message and throw a chosen exception type. The same class also serves as a single instance for
 * several small callback interfaces. Each interface method does one fixed thing: create a
 * transport component, read gateways, build device configuration arguments, test rectangle
 * overlap, or add two floats. Only combine reads the kind field.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.exception.JsonDataException;
import com.google.firebase.datatransport.TransportRegistrar;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;

import java.util.Date;

public final class CompositeHelper implements QuadFunction, TimeSeries.ValueMerger, com.google.firebase.components.ComponentFactory, ValueMapper, BoundsComparator {

    public final int kind;

    public CompositeHelper(final int kind) {
        this.kind = kind;
    }

    /**
     * The scope argument is not read. This form always sets kind to 17.
     */
    public CompositeHelper(ConstraintScope scope) {
        this.kind = 17;
    }

    /**
     * Adds the double's hash to the running hash, then multiplies. For example, param 0.0,
     * previousHash 5, multiplier 31 gives (5 + 0) * 31 = 155. Int overflow wraps.
     */
    public static int combineDoubleHash(final double param, final int previousHash, final int multiplier) {
        return (previousHash + Double.hashCode(param)) * multiplier;
    }

    /**
     * All three terms are added, with no multiplication. For example, "abc", 7 and 31 give 3 + 7 +
     * 31 = 41.
     */
    public static int combineStringLengthHash(final int previousHash, final int multiplier, final String s) {
        return s.length() + previousHash + multiplier;
    }

    /**
     * Same fold as combineDoubleHash, using the Date's own hash code. A null date throws
     * NullPointerException.
     */
    public static int combineDateHash(final Date date, final int n, final int multiplier) {
        return (date.hashCode() + n) * multiplier;
    }

    /**
     * The char goes last. For example, ('!', "a", "b") gives "ab!".
     */
    public static String concatWithChar(final char c, final String s, final String s2) {
        return new StringBuilder(s).append(s2).append(c).toString();
    }

    /**
     * The booleans appear as "true" or "false" between the given strings.
     */
    public static String appendFields(final StringBuilder sb, final boolean b, final String s, final boolean b2, final String s2) {
        sb.append(b);
        sb.append(s);
        sb.append(b2);
        sb.append(s2);
        return sb.toString();
    }

    public static StringBuilder newIntBuilder(final int n, final String s, final String s2) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(n);
        sb.append(s2);
        return sb;
    }

    /**
     * StringBuilder.append turns the command into its toString text, or "null" when it is null.
     */
    public static StringBuilder buildCommandString(final String s, final EvCommand evCommand, final String s2, final String s3, final String s4) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(evCommand);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb;
    }

    /**
     * Always throws. The message is the prefix, then the fragment's text, then the fixed suffix.
     */
    public static void throwAlreadyAttached(final Fragment fragment, final String s) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(fragment.toString());
        sb.append(" is already attached to a FragmentManager.");
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalState(final Object o, final String s) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(o);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwRuntime(final String s) {
        throw new RuntimeException(s);
    }

    /**
     * Produces a message of the form prefix + value + " at path " + path, then always throws.
     */
    public static void throwJsonDataError(final String s, final Object o, final Object o2) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(o);
        sb.append(" at path ");
        sb.append(o2);
        throw new JsonDataException(sb.toString());
    }

    public static void throwIllegalStateWithCause(final String s, final Throwable cause) {
        throw new IllegalStateException(s, cause);
    }

    public static void throwIllegalArgument(final Object o, final String s) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(o);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public final Object create(final com.google.firebase.components.ComponentContainer container) {
        // Hands component creation straight to TransportRegistrar.c with the same container.
        return TransportRegistrar.c(container);
    }

    @Override
    public final Object apply(final Object o) {
        // Expects an Installation. Any other type fails the cast with ClassCastException.
        return ((Installation) o).getGateways();
    }

    @Override
    public final Object invoke2(final Object o, final Object o2, final Object o3, final Object o4) {
        final String s = (String) o;
        final GatewayGroup gatewayGroup = (GatewayGroup) o2;
        final String s2 = (String) o3;
        final String s3 = (String) o4;
        // These getClass calls fail fast with NullPointerException on any null argument. Note the
        // gateway group goes first in the constructor call.
        s.getClass();
        gatewayGroup.getClass();
        s2.getClass();
        s3.getClass();
        return new DeviceConfigurationArguments(gatewayGroup, s, s2, s3);
    }

    @Override
    public final boolean areEqual(final Rect2 rect2, final Rect2 rect3) {
        // Returns true when the two rectangles overlap, not when they are equal.
        return rect2.overlaps(rect3);
    }

    @Override
    public final Float combine(final Object o, final Object o2) {
        final Float first = (Float) o;
        final Float second = (Float) o2;
        // Both branches return the same sum, so kind does not change the result here. A null Float
        // fails on unboxing.
        switch (this.kind) {
            default:
                return second + first;
            case 10:
                return second + first;
        }
    }
}
