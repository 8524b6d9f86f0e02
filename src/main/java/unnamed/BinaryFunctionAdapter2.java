/*
 * Adapts a Kotlin two-argument function to an RxJava BiFunction, so it can be passed where Rx
 * combines two values. The int kind picks the cast applied to the result: 0 casts it to Pair, and
 * any other value casts it to LegalDocumentsLists.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular.TermsOfUsePresenter.LegalDocumentsLists;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import io.reactivex.functions.BiFunction;

public final class BinaryFunctionAdapter2 implements BiFunction {

    public final int kind;
    public final Function2 function;

    public BinaryFunctionAdapter2(final int kind, final Function2 function2) {
        this.kind = kind;
        this.function = function2;
    }

    @Override
    public final Object apply(final Object param1, final Object param2) {
        final int kind = this.kind;
        final Function2 function = this.function;
        switch (kind) {
            case 0: {
                // getClass() on each argument throws a NullPointerException for a null input
                // before the wrapped function runs.
                param1.getClass();
                param2.getClass();
                return (Pair) function.invoke(param1, param2);
            }
            default: {
                param1.getClass();
                param2.getClass();
                return (LegalDocumentsLists) function.invoke(param1, param2);
            }
        }

    }
}
