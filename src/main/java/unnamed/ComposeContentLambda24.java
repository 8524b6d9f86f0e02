package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.a$a_2$a;

import com.zenbetor.vicare.view.temperatureview.TemperatureValueWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composable bodies and a view inflater in one class; kind selects which body invoke runs.
 */
public final class ComposeContentLambda24 implements Function3  {

    public final int kind;

    public ComposeContentLambda24(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;

        switch (this.kind) {
            case 0: {
                SheetController controller = (SheetController) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                // Bits 1-2 carry the controller's change state. When the caller left them at 0,
                // they are filled in here before the skip test.
                if ((changed & 6) == 0) {
                    changed |= composer.I(controller) ? 4 : 2;
                }

                // The body is skipped only when the flags under mask 19 equal 18: change value 2
                // for the controller plus bit 16, with bit 1 clear.
                boolean execute = (changed & 19) != 18;
                if (composer.n(changed & 1, execute)) {
                    String title = controller.getContent().getText();
                    Object action = composer.u();
                    // A new action is created only when the slot holds the empty marker; otherwise
                    // the earlier one is passed on.
                    if (action == empty) {
                        action = new NoArgAction(4);
                        composer.o(action);
                    }

                    SheetTitleKt.SheetTitle(title, null, 0.0F, 0L, 0.0F, (Function0) action, composer, 196608);
                } else {
                    composer.B();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                SheetController controller = (SheetController) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= composer.I(controller) ? 4 : 2;
                }

                boolean execute = (changed & 19) != 18;
                if (composer.n(changed & 1, execute)) {
                    String title = controller.getContent().getText();
                    Object action = composer.u();
                    if (action == empty) {
                        action = new KeyedAction(2);
                        composer.o(action);
                    }

                    SheetTitleKt.SheetTitle(title, null, 0.0F, 0L, 0.0F, (Function0) action, composer, 196608);
                } else {
                    composer.B();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                ModifierProvider provider = (ModifierProvider) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                // The provider's change bits are never filled in, so only bits 1 and 16 decide
                // skipping.
                if (composer.n(changed & 1, (changed & 17) != 16)) {
                    Divider2 divider = ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).divider;
                    ComposeSpacer.Spacer(composer, SizeKt.f(androidx.compose.ui.d.a.c, 1.0F));
                } else {
                    composer.B();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.ui.d modifier = (androidx.compose.ui.d) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= composer.I(modifier) ? 4 : 2;
                }

                boolean execute = (changed & 19) != 18;
                if (composer.n(changed & 1, execute)) {
                    // changed << 3 & 112 moves the modifier's change bits into the slot of
                    // ContentImage's second parameter, where modifier is passed.
                    ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_chevron_right, modifier, null, 0L, 0.0F, composer, changed << 3 & 112, 28);
                } else {
                    composer.B();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                ComposerScope2 paddings = (ComposerScope2) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int changed = (Integer) p3;
                // Emits no content; only the skip branch calls composer.B.
                boolean execute = (changed & 17) != 16;
                if (!composer.n(changed & 1, execute)) {
                    composer.B();
                }

                return Unit.INSTANCE;
            }

            default: {
                LayoutInflater inflater = (LayoutInflater) p1;
                ViewGroup parent = (ViewGroup) p2;
                boolean attach = (Boolean) p3;
                int token = StaticGaugeBinding.token;
                // Inflated with attachToRoot false and added by hand only when attach is true, so
                // the view is returned either way.
                View view = inflater.inflate(com.zenbetor.vicare.R.layout.item_temperature_static_on_gauge, parent, false);
                if (attach) {
                    parent.addView(view);
                }

                TemperatureValueWidget widget;
                // A null root goes to ThrowHelper.throwNullPointer with the name "rootView".
                if (view != null) {
                    widget = (TemperatureValueWidget) view;
                } else {
                    ThrowHelper.throwNullPointer("rootView");
                    widget = null;
                }
                return widget;
            }
        }
    }
}
