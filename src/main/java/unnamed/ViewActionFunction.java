/*
 * A Kotlin Function1 whose behavior is chosen by classId at construction. It applies the stored
 * flag either to a Compose semantics receiver or to a binding's view, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ViewActionFunction implements Function1 {
    public final int classId;
    public final boolean flag;

    @Override
    public final Object invoke(Object obj) {
        boolean flag = this.flag;
        switch (this.classId) {
            // Id 0 expects a SemanticsPropertyReceiver and acts only when flag is set; any other id
            // expects a DashboardHeaderBinding, and another type throws ClassCastException.
            case 0:
                SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;
                if (flag) {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(semanticsReceiver);
                }
                break;
            default:
                DashboardHeaderBinding dashboardHeaderBinding = (DashboardHeaderBinding) obj;
                // 0 and 8 are View.VISIBLE and View.GONE, so false removes the view from layout
                // rather than only hiding it.
                dashboardHeaderBinding.view.setVisibility(flag ? 0 : 8);
                break;
        }
        return Unit.INSTANCE;
    }

    public ViewActionFunction(int classId, boolean flag) {
        this.classId = classId;
        this.flag = flag;
    }
}
