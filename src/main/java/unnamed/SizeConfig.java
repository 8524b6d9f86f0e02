package unnamed;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Remembered no-argument lambdas; kind picks what invoke returns. Kind 1 is ExpandableRowKt's
 * saveable "expanded" flag: a new mutable state holding false. Kind 5 is PickerKt's
 * rememberPickerState factory: a new picker state at offset 0. Kind 3 (AppUtils' error dialog,
 * the default of its omitted confirm action) and any other kind does nothing.
 */
public final class SizeConfig implements Function0 {
    public final int kind;

    public SizeConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return new PickerState2(0.0F);
            default:
                return Unit.INSTANCE;
        }
    }
}
