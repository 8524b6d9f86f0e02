/*
 * Composable content lambda for the hot-water operation screen. When Compose runs it, it registers
 * a back handler with onBack and then draws the content and the footer from the five values
 * captured at construction. The same onBack instance reaches all three calls, so the system back
 * gesture and the screen's own back actions share one callback.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.dhwoperation.DhwOperationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DhwOperationComposable implements Function2 {
    public final Function0 onBack;
    public final DhwOperationType operationType;
    public final Function1 onOperationTypeSelected;
    public final Function0 onClick;
    public final boolean visible;

    public DhwOperationComposable(Function0 function0, DhwOperationType dhwOperationType, Function1 function1, Function0 function02, boolean z) {
        this.onBack = function0;
        this.operationType = dhwOperationType;
        this.onOperationTypeSelected = function1;
        this.onClick = function02;
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        // intValue holds the change bits Compose passes to every composable lambda; only its low
        // two bits are tested below.
        int intValue = ((Integer) obj2).intValue();
        // The second argument carries change flags. The body runs only when aVar.n agrees;
        // otherwise aVar.skipToGroupEnd() is the whole call.
        if (aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function0 onBack = this.onBack;
            androidx.activity.compose.BackHandlerKt.BackHandler(false, onBack, aVar, 0, 1);
            DhwOperationScreen.Content(this.operationType, this.onOperationTypeSelected, this.onClick, onBack, aVar, 0);
            DhwOperationScreen.Footer(this.visible, onBack, aVar, 0);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
