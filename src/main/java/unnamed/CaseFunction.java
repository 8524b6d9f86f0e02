/*
 * One Function1 whose behavior is fixed by switchIndex at construction. Index 0 builds a
 * DeleteSurroundingTextCommand, 1 unwraps an AnimationValue, 2 passes an Observable to
 * ViConnection.delayReconnect, and any other index filters a list.
 */
package unnamed;

import com.zenbetor.vicommunication.ViConnection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class CaseFunction implements Function1 {
    public final int switchIndex;

    public CaseFunction(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switchIndex) {
            case 0:
                TextMeasurer3 textMeasurer3 = (TextMeasurer3) obj;
                // A null target offset yields null. Otherwise the second argument is the target
                // minus the selection end: a target of 10 and an end of 7 give (0, 3).
                Number number = textMeasurer3.getTargetOffset();
                // The low 32 bits of the packed selection hold its end.
                return number != null ? new DeleteSurroundingTextCommand(0, number.intValue() - (int) (textMeasurer3.selection & 0xffffffffL)) : null;
            case 1:
                return ((AnimationValue) obj).value;
            case 2:
                return ViConnection.delayReconnect((Observable) obj);
            default:
                // Keeps input order and returns a new list without modifying the input, so an
                // empty input gives an empty list.
                List list = (List) obj;
                ArrayList filtered = new ArrayList<>();
                for (Object element : list) {
                    if (((MonetizationPackageInformation) element).getMonetizationPackage().enabled) {
                        filtered.add(element);
                    }
                }
                return filtered;
        }
    }
}
