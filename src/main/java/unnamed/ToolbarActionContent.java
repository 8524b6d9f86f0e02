package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The actions slot of ToolbarComposables.ToolbarWithTitle. Every caller hands its help handler in as
 * the action, so the slot shows the help icon, tinted with the content colour, when a handler is
 * given, and nothing otherwise.
 */
public final class ToolbarActionContent implements Function3 {
    public final long contentColor;
    public final Function0 onActionClick;

    public ToolbarActionContent(long contentColor, Function0 onActionClick) {
        this.contentColor = contentColor;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Function0 onActionClick = this.onActionClick;
            if (onActionClick != null) {
                composer.startReplaceGroup(-1571659739);
                ToolbarComposables.ToolbarIconButton(com.zenbetor.vicare.R.drawable.ic_help, com.zenbetor.vicare.R.string.common_help, this.contentColor, onActionClick, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1571350297);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
