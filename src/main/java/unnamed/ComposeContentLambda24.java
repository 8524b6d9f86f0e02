/*
 * Lets one class serve as several three-argument callbacks, choosing the behaviour from kind on
 * every invoke. Kinds 0 to 4 take (value, Composer, change flags) and emit Compose UI: 0 and 1 a
 * sheet title from the SheetController's content text with a remembered action, 2 a spacer of
 * height 1, 3 a chevron image on the given Modifier, and 4 nothing. Any other kind takes
 * (LayoutInflater, parent, attach flag), inflates the static gauge temperature layout and returns
 * its root. The Compose kinds return Unit.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.view.temperatureview.TemperatureValueWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;

public final class ComposeContentLambda24 implements Function3  {

    /**
     * Fixed per instance; any value outside 0 to 4 takes the inflating branch.
     */
    public final int kind;

    public ComposeContentLambda24(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

        switch (this.kind) {
            case 0: {
                SheetController controller = (SheetController) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = (Integer) p3;
                // When the bits under mask 6 are unset, the composer is asked about the
                // controller, and 4 (changed) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(controller) ? 4 : 2;
                }

                // execute is false only when the bits under mask 19 equal 18; e.g. changed = 2
                // gives 2 & 19 = 2, so execute is true.
                boolean execute = (changed & 19) != 18;
                if (composer.shouldExecute(execute, changed & 1)) {
                    String title = controller.getContent().getText();
                    // rememberedValue() equals the empty sentinel only on the first pass; the
                    // NoArgAction made then is stored and reused on later recompositions.
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new NoArgAction(4);
                        composer.updateRememberedValue(action);
                    }

                    SheetTitleKt.SheetTitle(title, null, 0.0F, 0L, 0.0F, (Function0) action, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                SheetController controller = (SheetController) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(controller) ? 4 : 2;
                }

                boolean execute = (changed & 19) != 18;
                if (composer.shouldExecute(execute, changed & 1)) {
                    String title = controller.getContent().getText();
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        // Kind 1 differs from kind 0 only in remembering a KeyedAction.
                        action = new KeyedAction(2);
                        composer.updateRememberedValue(action);
                    }

                    SheetTitleKt.SheetTitle(title, null, 0.0F, 0L, 0.0F, (Function0) action, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                ModifierProvider provider = (ModifierProvider) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = (Integer) p3;
                // No change check is made for the ModifierProvider; execute depends only on bits
                // 16 and 1 (mask 17).
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Divider2 divider = ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).divider;
                    SpacerKt.Spacer(ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, 1.0F), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : 2;
                }

                boolean execute = (changed & 19) != 18;
                if (composer.shouldExecute(execute, changed & 1)) {
                    // changed << 3 & 112 moves the Modifier's change bits into ContentImage's slot
                    // for its second argument; e.g. changed = 4 gives 32.
                    ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_chevron_right, modifier, null, 0L, 0.0F, composer, changed << 3 & 112, 28);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                ComposerScope2 paddings = (ComposerScope2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int changed = (Integer) p3;
                // Draws nothing; skipToGroupEnd is called only when shouldExecute returns false.
                boolean execute = (changed & 17) != 16;
                if (!composer.shouldExecute(execute, changed & 1)) {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                LayoutInflater inflater = (LayoutInflater) p1;
                ViewGroup parent = (ViewGroup) p2;
                boolean attach = (Boolean) p3;
                int token = StaticGaugeBinding.token;
                // attachToRoot is false, so inflate returns the layout root; it is added to parent
                // by hand only when attach is true.
                View view = inflater.inflate(com.zenbetor.vicare.R.layout.item_temperature_static_on_gauge, parent, false);
                if (attach) {
                    parent.addView(view);
                }

                TemperatureValueWidget widget;
                // The root must be a TemperatureValueWidget; a null view goes to
                // CommonHelpers2.throwNullPointer with "rootView".
                if (view != null) {
                    widget = (TemperatureValueWidget) view;
                } else {
                    CommonHelpers2.throwNullPointer("rootView");
                    widget = null;
                }
                return widget;
            }
        }
    }
}
