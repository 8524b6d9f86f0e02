/*
 * Holds one JSON primitive, a non-null Boolean, Number or String, and converts between those forms
 * on request. Strings are read as numbers lazily through LazilyParsedNumber, and numbers print
 * with their own toString. Equality splits values by kind: two integral numbers compare by long
 * value, other number pairs by double value with NaN equal to NaN, and any other pair by the
 * stored value's equals. hashCode follows the same integral and double split.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive2 extends JsonElement2 {
    public final Serializable value;

    public JsonPrimitive2(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    public JsonPrimitive2(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive2(String cacheControl) {
        Objects.requireNonNull(cacheControl);
        this.value = cacheControl;
    }

    /**
     * Integral means BigInteger, Long, Integer, Short or Byte; Double, Float, LazilyParsedNumber
     * and every non-number give false.
     */
    public static boolean isIntegral(JsonPrimitive2 jsonPrimitive) {
        Serializable value = jsonPrimitive.value;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (!(number instanceof BigInteger) && !(number instanceof Long) && !(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final long asLong() {
        if (this.value instanceof Number) {
            return getAsNumber().longValue();
        }
        return Long.parseLong(asString());
    }

    @Override
    public final String asString() {
        Serializable value = this.value;
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number) {
            return getAsNumber().toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    public final Number getAsNumber() {
        Serializable value = this.value;
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            return new LazilyParsedNumber((String) value);
        }
        // A Boolean value reaches this branch.
        CommonHelpers2.throwUnsupported("Primitive is neither a number nor a string");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && JsonPrimitive2.class == obj.getClass()) {
            JsonPrimitive2 jsonPrimitive = (JsonPrimitive2) obj;
            Serializable value = jsonPrimitive.value;
            Serializable value2 = this.value;
            if (value2 == null) {
                if (value == null) {
                    return true;
                }
            } else if (isIntegral(this) && isIntegral(jsonPrimitive)) {
                // Integer 5 and Long 5 are equal here; Integer 5 and Double 5.0 miss this branch
                // but compare equal in the double branch below.
                if (getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue()) {
                    return true;
                }
            } else if ((value2 instanceof Number) && (value instanceof Number)) {
                double doubleValue = getAsNumber().doubleValue();
                double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
                if (doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2))) {
                    return true;
                }
            } else {
                // Pairs that are not both numbers end here, so the String "5" and the Integer 5
                // are unequal.
                return value2.equals(value);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits;
        Serializable value = this.value;
        if (value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            long longValue = getAsNumber().longValue();
            // Folds the 64-bit value into 32 bits as Long.hashCode does, so Integer 5 and Long 5
            // hash alike.
            return (int) (longValue ^ (longValue >>> 32));
        }
        if (value instanceof Number) {
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        } else {
            return value.hashCode();
        }
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }
}
