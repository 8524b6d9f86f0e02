/*
 * Lets a Kotlin three-argument function serve as an RxJava Function3. It null-checks all three
 * inputs before calling the function and casts the result to a Triple for index 0, or to an energy
 * analysis screen model otherwise.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.energy.main.HemsEnergyDataAnalysisPresenter;

import kotlin.Triple;
import kotlin.jvm.functions.Function3;

public final class TripleFunctionAdapter implements io.reactivex.functions.Function3 {
    public final int caseIndex;
    public final Function3 function;

    public TripleFunctionAdapter(Function3 function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        int idx = caseIndex;
        Function3 fn = function;
        switch (idx) {
            case 0: {
                // getClass throws NullPointerException on a null argument, so the function is
                // never called with one.
                first.getClass();
                second.getClass();
                third.getClass();
                // The cast fails with ClassCastException if the function returns another type.
                return (Triple) fn.invoke(first, second, third);
            }
            default: {
                first.getClass();
                second.getClass();
                third.getClass();
                return (HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel) fn.invoke(first, second, third);
            }
        }
    }
}
