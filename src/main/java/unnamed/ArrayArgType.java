/*
 * Handles int-array values when kind is 0 and long-array values for any other kind. Each method
 * picks its branch with a switch on kind. A string parses to a one-element array, and
 * parseAndAppend grows an array by one element per call. put and get move the arrays through an
 * Android Bundle, and put writes a null array as a null String.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class ArrayArgType extends AbstractCachedValue {

  public final int kind;

  public ArrayArgType(int kind, boolean nullEnabled) {
    super(nullEnabled);
    this.kind = kind;
  }

  /**
   * Parses a single number, so "42" gives {42}. If value is null, value.getClass() throws
   * NullPointerException before any parsing.
   */
  public static int[] parseIntArray(String value) {
    value.getClass();
    return new int[] {((Number) ArgumentTypes.INT_TYPE.parseValue(value)).intValue()};
  }

  public static long[] parseLongArray(String value) {
    value.getClass();
    return new long[] {((Number) ArgumentTypes.LONG_TYPE.parseValue(value)).longValue()};
  }

  @Override
  public Object compute() {
    // The default value is an empty array of the matching element type.
    switch (kind) {
      case 0:
        return new int[0];
      default:
        return new long[0];
    }
  }

  @Override
  public Object get(Bundle savedState, String key) {
    switch (kind) {
      case 0:
        int[] iArr = null;
        savedState.getClass();
        // A missing key, or one that AppUtilsKt.hasNullValue reports, yields null rather than an
        // exception.
        if (!savedState.containsKey(key) || AppUtilsKt.hasNullValue(savedState, key)) {
          return iArr;
        } else {
          int[] intArray = savedState.getIntArray(key);
          if (intArray != null) {
            return intArray;
          }
          // Reached when getIntArray finds no int array under a present key. The throw that
          // follows ends the branch, so no value is returned.
          CommonUtilsKt.throwMissingSavedState(key);
          throw null;
        }
      default:
        long[] jArr = null;
        savedState.getClass();
        if (!savedState.containsKey(key) || AppUtilsKt.hasNullValue(savedState, key)) {
          return jArr;
        } else {
          long[] longArray = savedState.getLongArray(key);
          if (longArray != null) {
            return longArray;
          }
          CommonUtilsKt.throwMissingSavedState(key);
          throw null;
        }
    }
  }

  @Override
  public Object parseValue(String value) {
    switch (kind) {
      case 0:
        return parseIntArray(value);
      default:
        return parseLongArray(value);
    }
  }

  @Override
  public void put(Bundle bundle, String key, Object value) {
    switch (kind) {
      case 0:
        int[] iArr = (int[]) value;
        key.getClass();
        if (iArr != null) {
          bundle.putIntArray(key, iArr);
        } else {
          // A null array is stored as a null String, so the key stays present in the bundle.
          bundle.putString((String) key, (String) null);
        }
        return;
      default:
        long[] jArr = (long[]) value;
        key.getClass();
        if (jArr != null) {
          bundle.putLongArray(key, jArr);
        } else {
          bundle.putString((String) key, (String) null);
        }
        return;
    }
  }

  @Override
  public Object parseAndAppend(Object obj, String value) {
    switch (kind) {
      case 0:
        int[] previous = (int[]) obj;
        int[] parsed = parseIntArray(value);
        // Appends one parsed value: previous {3, 5} with value "7" gives {3, 5, 7}. With no
        // previous array, the parsed one-element array is returned as is.
        return previous != null ? ArrayHelpers.concatInts(previous, parsed) : parsed;
      default:
        long[] jArr = (long[]) obj;
        long[] result;
        if (jArr != null) {
          long[] appended = parseLongArray(value);
          int length = jArr.length;
          // Copies into an array one slot longer, then writes the single parsed element at the old
          // length, so {3} plus "7" becomes {3, 7}.
          result = Arrays.copyOf(jArr, length + 1);
          System.arraycopy(appended, 0, result, length, 1);
        } else {
          result = parseLongArray(value);
        }
        return result;
    }
  }

  @Override
  public String getName() {
    switch (kind) {
      case 0:
        return "integer[]";
      default:
        return "long[]";
    }
  }
}
