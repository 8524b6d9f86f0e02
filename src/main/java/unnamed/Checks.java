package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

import com.google.gson.JsonIOException;

import kotlin.collections.EmptyList;
import io.reactivex.functions.Function;

/**
 * kind changes only the behavior of apply. The other interface methods ignore it.
 */
public final class Checks implements Function, DoubleTransform, androidx.compose.foundation.text.selection.SelectionAdjustment, StateNode.Callback {
    public final int kind;

    public Checks(int kind) {
        this.kind = kind;
    }

    /**
     * For a value a component provides; null fails as Preconditions5.requireProvided does.
     */
    public static <T> T requireProvided(T reference) {
        return Preconditions5.requireProvided(reference);
    }

    public static String concatObject(Object arraySizeString, String typeString) {
        // typeString comes first in the result, even though it is the second parameter.
        return new StringBuilder(typeString).append(arraySizeString).toString();
    }

    public static StringBuilder concatWithInt(int midValue, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part1).append(midValue).append(part2).append(part3).append(part4);
    }

    /**
     * The message is part1, first, part2, second, in that order. capacity only presizes the
     * builder.
     */
    public static void throwIllegalArgumentMixed(int capacity, int first, int second, Object part1, Object part2) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(part1);
        builder.append(first);
        builder.append(part2);
        builder.append(second);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwJsonIo(Object messageObj, String prefix) {
        // A null messageObj throws NullPointerException here instead of JsonIOException.
        throw new JsonIOException(new StringBuilder(prefix).append(messageObj.toString()).toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * A failed argument check (as Kotlin's require): Preconditions.throwIllegalArgument, which throws
     * IllegalArgumentException with message.
     */
    public static void failArgument(String message) {
        Preconditions.throwIllegalArgument(message);
    }

    /**
     * A when without a matching branch (ErrorReporter.unexpectedBranch): throws
     * NoWhenBranchMatchedException, so the code after a call is never reached.
     */
    public static void unexpectedBranch() {
        ErrorReporter.unexpectedBranch();
    }

    /**
     * The failure of Gson's constructor lookup (throwJsonIo): throws JsonIOException with prefix
     * followed by value's text.
     */
    public static void fail(Object value, String prefix) {
        throwJsonIo(value, prefix);
    }

    @Override
    public Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        // kind 1 turns any error into an empty list without logging. Every other kind logs the
        // error and returns false.
        switch (this.kind) {
            case 1:
                return EmptyList.INSTANCE;
            default:
                DashboardBannerDataProvider.LOG.warn("Failed to synchronize purchase acknowledgement banners", error);
                return Boolean.FALSE;
        }
    }

    @Override
    public androidx.compose.foundation.text.selection.Selection adjust(androidx.compose.foundation.text.selection.SelectionLayout input) {
        // The library's SelectionAdjustment.Character: the raw handle offsets, at least one character selected.
        return androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getCharacter().adjust(input);
    }

    @Override
    public void onChanged(StateNode.Observer nwdOld, StateNode nwdNew, boolean z) {
        // The boolean argument is ignored.
        nwdOld.onNode(nwdNew);
    }

    @Override
    public double transform(double x) {
        float[] values = TransferFunctions.values;
        return TransferFunctions.evaluate(TransferFunctions.parameters, x);
    }
}
