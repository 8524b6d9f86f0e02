/*
 * Function1 whose behavior depends on opcode: 0 stores the argument in a MutableValue target and
 * returns Unit, and any other opcode reads the list element at the argument's int value and
 * returns null.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetterOrListGetter implements Function1
{
    public final int opcode;
    public final Object target;

    @Override
    public final Object invoke(final Object o) {
        switch (this.opcode) {
            default: {
                // An index outside the list throws from List.get.
                final int intValue = ((Number)o).intValue();
                ((List)this.target).get(intValue);
                return null;
            }
            case 0: {
                ((MutableValue)this.target).setValue(o);
                return Unit.INSTANCE;
            }
        }
    }

    public ValueSetterOrListGetter(final Object target, final int opcode) {
        this.opcode = opcode;
        this.target = target;
    }
}
