/*
 * Compose lambda taking a Composer and changed flags that renders one of two contents, chosen by
 * pos from the constructor used. The one-argument constructor gives the increase-value chevron
 * icon, dimmed when no action is given; the two-argument constructor gives a back-arrow button
 * that receives the action. Both branches return kotlin Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;

public final class ComposeLambdaWrapper implements Function2 {
    public final int pos;

    public final Function0 action;

    public ComposeLambdaWrapper(Function0 content) {
        super();
        this.pos = 0;
        this.action = content;
    }

    /**
     * The int argument only selects this variant; its value is not stored.
     */
    public ComposeLambdaWrapper(int ignored, Function0 action) {
        super();
        this.pos = 1;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.pos;
        Function0 action = this.action;

        switch (i) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int compression = (Integer) changedArg;
                // Draws only when the composer says this group must run; otherwise the group is
                // skipped and its earlier output kept.
                if (composer.shouldExecute((compression & 3) != 2, compression & 1)) {
                    // Full opacity with an action and 0.3 without, so a chevron with no action
                    // looks faded; the action is not invoked here.
                    float alpha = action != null ? 1.0F : 0.3F;

                    ImageIconKt.ContentImage(
                            R.drawable.ic_chevron_right,
                            androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.ui.Modifier.Companion, alpha),
                            CommonUtils3.getStringResource(R.string.accessibility_action_increase_value, composer),
                            0L,
                            0.0F,
                            composer,
                            0,
                            24
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                HelpCenterSearchBarKt.BackArrowButton(action, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
