/*
 * Adapts a Kotlin Function1 to an RxJava Function and casts the result to the type chosen by
 * classId: 0 Resolution, 1 List, any other value Boolean.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class MappingFunction17 implements Function {
    public final int classId;
    public final Function1 function;

    public MappingFunction17(int i, Function1 function1) {
        this.classId = i;
        this.function = function1;
    }

    // classId selects the type the mapped result is cast to
    @Override
    public final Object apply(Object p0) {
        // The cast makes a result of the wrong type fail right here with ClassCastException.
        switch (this.classId) {
            case 0:
                Function1 obj = this.function;
                // getClass() throws NullPointerException on a null input before the function runs.
                p0.getClass();
                return (Resolution) obj.invoke(p0);
            case 1:
                Function1 obj2 = this.function;
                p0.getClass();
                return (List) obj2.invoke(p0);
            case 2:
                Function1 obj3 = this.function;
                p0.getClass();
                return (Boolean) obj3.invoke(p0);
            default:
                Function1 obj4 = this.function;
                p0.getClass();
                return (Boolean) obj4.invoke(p0);
        }
    }
}
