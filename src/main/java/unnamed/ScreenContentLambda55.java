/*
 * Compose content lambda that takes a Composer and an int and draws one of two screen parts,
 * chosen by constructor. The two-argument form draws a FAQ card and the three-argument form a
 * learn-more button; both pass on the stored content callback.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda55 implements Function2 {
    public final int kind;
    public final Function0 content;
    public final int changed;

    public ScreenContentLambda55(int changed, Function0 function0) {
    	this.kind = 0;
        this.content = function0;
        this.changed = changed;
    }

    public ScreenContentLambda55(int changed, int i, Function0 content) {
    	this.kind = 1;
        this.changed = changed;
        this.content = content;
    }

	@Override
    public final Object invoke(Object obj, Object num) {
		androidx.compose.runtime.Composer composer;
        switch (this.kind) {
            case 0:
				composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) num).intValue();
                // ORing with 1 means the flags given to interleaveBits always have their lowest
                // bit set.
                GeofencingStatusScreenKt.FaqCard(this.content, composer, AppUtils2.interleaveBits(this.changed | 1));
                return Unit.INSTANCE;
            default:
				composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) num).getClass();
                // Here changed goes to LearnMoreButton as its first argument, and the flags come
                // from interleaveBits(1) alone.
                PackageDetailsScreenKt.LearnMoreButton(this.changed, this.content, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
