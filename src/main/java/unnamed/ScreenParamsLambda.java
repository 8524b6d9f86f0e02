/*
 * Adapts two Compose content calls to Function2, choosing the call by classId. The constructor
 * sets classId and stores the arguments that invoke later forwards. invoke reads the second
 * argument as an Integer and discards it, passes the Composer from the first, and always returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenParamsLambda implements Function2 {
    public final int classId;
    public final int index;
    public final Object target;
    public final int number;
    public final Object extra;

    /**
     * classId 0: target holds the item values, extra the callback, and index and number are
     * forwarded to ScenarioItemSheet.
     */
    public ScreenParamsLambda(IndexedValues2 indexedValues2, int i, Function1 function1, int i2) {
        this.classId = 0;
        this.target = indexedValues2;
        this.index = i;
        this.extra = function1;
        this.number = i2;
    }

    /**
     * classId 1: the third int is not stored; the string goes in target and the modifier in extra.
     */
    public ScreenParamsLambda(int i, int i2, int ignored, androidx.compose.ui.Modifier modifier, String str) {
        this.classId = 1;
        this.index = i;
        this.target = str;
        this.number = i2;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                IndexedValues2 indexedValues2 = (IndexedValues2) this.target;
                Function1 function1 = (Function1) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit of number is forced on, so number 0 becomes 1 before
                // updateChangedFlags.
                int flags = AppUtils2.updateChangedFlags(this.number | 1);
                DemoScenarioComposablesKt.ScenarioItemSheet(indexedValues2, this.index, function1, composer, flags);
                return Unit.INSTANCE;
            default:
                String str = (String) this.target;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // A fixed 7 replaces the stored number as the flag source; number is passed as a
                // plain argument instead.
                int flags2 = AppUtils2.updateChangedFlags(7);
                UserGuideScreenKt.StepIllustration(this.index, this.number, flags2, composer2, modifier, str);
                return Unit.INSTANCE;
        }
    }
}
