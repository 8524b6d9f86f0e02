package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCode;
import com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode.FindQrCodeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of FindQrCodeScreenKt.FindQrCodeContent: re-runs it with the values it was composed with.
 * kind is the case number the caller passes (3); this class has only that case.
 */
public final class ContentRestartCallback implements Function2 {
    public final FindQrCode.ScreenState state;
    public final int changed;
    public final int kind;
    public final FindQrCode.Actions actions;

    public ContentRestartCallback(FindQrCode.ScreenState state, int changed, int kind, FindQrCode.Actions actions) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        FindQrCodeScreenKt.FindQrCodeContent(this.state, this.actions, (Composer) obj, AppUtils2.interleaveBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
