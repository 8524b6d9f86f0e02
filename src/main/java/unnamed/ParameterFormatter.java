package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Text forms for log lines, chosen by kind. Kind 2 is AnalyticsImpl.addEvent's debug line: one
 * event parameter as name=value.
 */
public final class ParameterFormatter implements Function1<Object, CharSequence> {
    public final int kind;

    public ParameterFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Object value) {
        switch (kind) {
            case 2: {
                EventParameter<?> parameter = (EventParameter<?>) value;
                return parameter.name + "=" + parameter.value;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
