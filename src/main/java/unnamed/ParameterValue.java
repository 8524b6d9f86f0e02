/*
 * Typed wrappers for a single parameter value: boolean, int, long, string, consent state, provider
 * or vendor. Each subclass holds one final value. Every reference-typed wrapper except LongValue
 * throws NullPointerException when given null.
 */
package unnamed;

public abstract class ParameterValue {

    public static final class BooleanValue extends ParameterValue {
        public final boolean value;

        public BooleanValue(boolean value) {
            this.value = value;
        }
    }

    public static final class ConsentValue extends ParameterValue {
        public final ResultState value;

        public ConsentValue(ResultState resultState) {
            resultState.getClass();
            this.value = resultState;
        }
    }

    public static final class IntValue extends ParameterValue {
        public final int value;

        public IntValue(int value) {
            this.value = value;
        }
    }

    public static final class LongValue extends ParameterValue {
        /**
         * A boxed Long without a null check, so unlike the other reference-typed values this one
         * may be null.
         */
        public final Long value;

        public LongValue(Long value) {
            this.value = value;
        }
    }

    public static final class ProviderValue extends ParameterValue {
        public final ProviderInfo value;

        public ProviderValue(ProviderInfo providerInfo) {
            providerInfo.getClass();
            this.value = providerInfo;
        }
    }

    public static final class StringValue extends ParameterValue {
        public final String value;

        public StringValue(String str) {
            str.getClass();
            this.value = str;
        }
    }

    public static final class VendorValue extends ParameterValue {
        public final com.usercentrics.tcf.core.model.b value;

        public VendorValue(com.usercentrics.tcf.core.model.b vendor) {
            vendor.getClass();
            this.value = vendor;
        }
    }
}
