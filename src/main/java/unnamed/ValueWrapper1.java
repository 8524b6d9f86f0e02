package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function holding one captured value. Kind 1: the captured flag (whether plans exist) is combined with
 * the incoming access flag, so the result is true only when both are true.
 */
public final class ValueWrapper1 implements Function1<Object, Object> {
    public final int kind;
    public final Object value;

    public ValueWrapper1(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(((Boolean) this.value).booleanValue() && ((Boolean) obj).booleanValue());
    }
}
