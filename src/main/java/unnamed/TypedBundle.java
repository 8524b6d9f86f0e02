/*
 * Stores typed entries keyed by int IDs in parallel key and value arrays, with one pair of arrays
 * and a count per type, and replays them to a TypedBundleVisitor. Each put appends without looking
 * for an existing key, so a repeated key keeps both entries and dispatch visits both.
 */
package unnamed;

import java.util.Arrays;

public final class TypedBundle {
    /**
     * For each type, only entries at indices below the count are valid; slots beyond it are stale
     * or unset.
     */
    public int[] mIntKeys = new int[10];
    public int[] mIntValues = new int[10];
    public int mCountInt = 0;
    public int[] mFloatKeys = new int[10];
    public float[] mFloatValues = new float[10];
    public int mCountFloat = 0;
    public int[] mStringKeys = new int[5];
    public String[] mStringValues = new String[5];
    public int mCountString = 0;
    public int[] mBooleanKeys = new int[4];
    public boolean[] mBooleanValues = new boolean[4];
    public int mCountBoolean = 0;

    /**
     * Value comes before key here, unlike putInt and putString.
     */
    public final void putFloat(float value, int key) {
        int count = this.mCountFloat;
        int[] keys = this.mFloatKeys;
        // When the arrays are full, both double together so keys and values stay aligned. For
        // example, the eleventh float finds count 10 and length 10, the arrays grow to 20, and the
        // float is stored at index 10.
        if (count >= keys.length) {
            this.mFloatKeys = Arrays.copyOf(keys, keys.length * 2);
            float[] values = this.mFloatValues;
            this.mFloatValues = Arrays.copyOf(values, values.length * 2);
        }
        int[] currentKeys = this.mFloatKeys;
        int index = this.mCountFloat;
        currentKeys[index] = key;
        float[] currentValues = this.mFloatValues;
        this.mCountFloat = index + 1;
        currentValues[index] = value;
    }

    /**
     * Same append-and-double scheme as putFloat, starting from capacity 10.
     */
    public final void putInt(int key, int value) {
        int count = this.mCountInt;
        int[] keys = this.mIntKeys;
        if (count >= keys.length) {
            this.mIntKeys = Arrays.copyOf(keys, keys.length * 2);
            int[] values = this.mIntValues;
            this.mIntValues = Arrays.copyOf(values, values.length * 2);
        }
        int[] currentKeys = this.mIntKeys;
        int index = this.mCountInt;
        currentKeys[index] = key;
        int[] currentValues = this.mIntValues;
        this.mCountInt = index + 1;
        currentValues[index] = value;
    }

    /**
     * Same scheme with an initial capacity of 5, so the sixth string doubles both arrays to 10.
     */
    public final void putString(int key, String value) {
        int count = this.mCountString;
        int[] keys = this.mStringKeys;
        if (count >= keys.length) {
            this.mStringKeys = Arrays.copyOf(keys, keys.length * 2);
            String[] values = this.mStringValues;
            this.mStringValues = Arrays.copyOf(values, values.length * 2);
        }
        int[] currentKeys = this.mStringKeys;
        int index = this.mCountString;
        currentKeys[index] = key;
        String[] currentValues = this.mStringValues;
        this.mCountString = index + 1;
        currentValues[index] = value;
    }

    /**
     * Visits ints, then floats, strings and booleans, each in insertion order; visitFloat receives
     * the value before the key.
     */
    public final void dispatch(TypedBundleVisitor typedBundleVisitor) {
        for (int i = 0; i < this.mCountInt; i++) {
            typedBundleVisitor.visitInt(this.mIntKeys[i], this.mIntValues[i]);
        }
        for (int i = 0; i < this.mCountFloat; i++) {
            typedBundleVisitor.visitFloat(this.mFloatValues[i], this.mFloatKeys[i]);
        }
        for (int i = 0; i < this.mCountString; i++) {
            typedBundleVisitor.visitString(this.mStringKeys[i], this.mStringValues[i]);
        }
        for (int i = 0; i < this.mCountBoolean; i++) {
            typedBundleVisitor.visitBoolean(this.mBooleanKeys[i], this.mBooleanValues[i]);
        }
    }

    /**
     * Reports only the four counts, not the stored keys or values.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TypedBundle{mCountInt=");
        builder.append(this.mCountInt);
        builder.append(", mCountFloat=");
        builder.append(this.mCountFloat);
        builder.append(", mCountString=");
        builder.append(this.mCountString);
        builder.append(", mCountBoolean=");
        return StringBuilders.appendClosing(builder, this.mCountBoolean, '}');
    }
}
