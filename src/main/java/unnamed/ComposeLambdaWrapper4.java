/*
 * Wraps one of two Compose calls as a two-argument content lambda, so they can be invoked again
 * with only a Composer. The constructor used fixes kind: the Modifier constructor gives kind 0,
 * which shows a square button, and the toggle constructor gives kind 1, which draws the
 * unsupported-features toggle. The changed Integer passed to invoke is only null-checked and
 * otherwise ignored.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper4 implements Function2 {
    public final int kind;
    public final Object content;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * For kind 0 this value is ORed with 1 before going through AppUtils2.interleaveBits. For kind
     * 1 it goes unchanged as the first argument of UnsupportedFeaturesToggle.
     */
    public final int changedFlags;

    public ComposeLambdaWrapper4(int changedFlags, PackageDetails.DataSection.UnsupportedFeaturesToggle content, boolean enabled, Function0 onClick, int i) {
        this.kind = 1;
        this.changedFlags = changedFlags;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public ComposeLambdaWrapper4(int changedFlags, androidx.compose.ui.Modifier content, Function0 onClick, boolean enabled) {
        this.kind = 0;
        this.content = content;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Object content = this.content;
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    PopupComposables2.showSquareButton(AppUtils2.interleaveBits(this.changedFlags | 1), composer, modifier, this.onClick, this.enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PackageDetails.DataSection.UnsupportedFeaturesToggle toggle = (PackageDetails.DataSection.UnsupportedFeaturesToggle) content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // Kind 1 passes a fixed interleaveBits(1) as the last argument instead of
                    // deriving it from changedFlags.
                    int changedBits = AppUtils2.interleaveBits(1);
                    PackageDetailsScreenKt.UnsupportedFeaturesToggle(this.changedFlags, toggle, this.enabled, this.onClick, composer, changedBits);
                    return Unit.INSTANCE;
                }
        }
    }
}
