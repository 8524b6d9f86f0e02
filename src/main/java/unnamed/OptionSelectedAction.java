/*
 * A no-argument action that passes the selected option to a callback. With id 0, it passes the
 * OperatingModeProvider's mode; any other id passes the BypassOptionsData section. Both paths
 * return Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.BypassOptionsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionSelectedAction implements Function0 {
    public final int classId;
    public final Function1 $onClick;
    public final Object this$0;

    public OptionSelectedAction(Function1 onClick, int classId, Object target) {
        this.classId = classId;
        this.$onClick = onClick;
        // Cast to OperatingModeProvider for id 0 and to BypassOptionsData otherwise.
        this.this$0 = target;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$onClick.invoke(((OperatingModeProvider) this.this$0).getMode());
                return Unit.INSTANCE;
            default:
                this.$onClick.invoke(((BypassOptionsData) this.this$0).getSection());
                return Unit.INSTANCE;
        }
    }
}
