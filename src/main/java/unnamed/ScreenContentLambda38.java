/*
 * Compose content lambda shared by two screens, with the constructor choosing which one to draw.
 * Kind 0 draws a tip bottom sheet for a measurement system, and kind 1 draws a chevron button with
 * a click action. The fields hold different things for each kind, so invoke casts param by kind
 * and sends value2 and flags to different argument slots.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisScreenKt;
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda38 implements Function2 {
        /**
         * For kind 0, param is the measurement system, value2 holds the flags argument and the
         * flags field holds changed.
         */
        public ScreenContentLambda38(MeasurementSystem system, boolean checked, androidx.compose.ui.Modifier modifier, int flags, int changed) {
            this.kind = 0;
            this.param = system;
            this.value1 = checked;
            this.modifier = modifier;
            this.value2 = flags;
            this.flags = changed;
        }

        /**
         * For kind 1, param is the click callback, and the flags field, not value2, gets the bits
         * that invoke ORs with 1.
         */
        public ScreenContentLambda38(int value2, int flags, androidx.compose.ui.Modifier modifier, Function0 currentItem, boolean value1) {
            this.kind = 1;
            this.value2 = value2;
            this.value1 = value1;
            this.param = currentItem;
            this.modifier = modifier;
            this.flags = flags;
        }

        public final androidx.compose.ui.Modifier modifier;

        public final boolean value1;

        public final int value2;

        public final Object param;

        public final int flags;

        /**
         * 0 selects the tip sheet; any other value takes the chevron branch.
         */
        public final int kind;

        @Override
        public final Object invoke(Object composer, Object flags) {
            switch (kind) {
                case 0: {
                    MeasurementSystem measurementSystem = (MeasurementSystem) this.param;
                    androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                    ((Integer) flags).intValue();
                    // The caller's flags are unboxed but not used; each branch passes its own
                    // stored bits instead.
                    DhwHysteresisScreenKt.TipBottomSheet(
                            measurementSystem,
                            this.value1,
                            this.modifier,
                            composerArg,
                            AppUtils2.interleaveBits(this.value2 | 1),
                            this.flags
                    );

                    return Unit.INSTANCE;
                }

                default: {
                    Function0 onClick = (Function0) this.param;
                    androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                    ((Integer) flags).intValue();
                    // Kind 1 ORs the flags field with 1 and passes value2 unchanged as the first
                    // argument.
                    com.zenbetor.vicare.design.compose.ui.slider.SliderDefinedOptionsKt.ChevronButton(
                            this.value2,
                            AppUtils2.interleaveBits(this.flags | 1),
                            composerArg,
                            this.modifier,
                            onClick,
                            this.value1
                    );

                    return Unit.INSTANCE;
                }
            }
        }
    }
