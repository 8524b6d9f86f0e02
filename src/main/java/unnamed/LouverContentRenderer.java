/*
 * Draws the louver section of the air conditioning details screen, choosing a composable from the
 * type of `LouverContent`. Swing parameters get the swing mode selector with `swingCallback`.
 * Fixed parameters get the air flow controls with the two fixed callbacks. Null draws nothing.
 * Each branch uses its own replace group key, so switching between types replaces the earlier
 * content rather than reusing its slots.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LouverContentRenderer implements Function3 {
    public final Function1 swingCallback;
    public final Function1 fixedCallback;
    public final Function1 fixedActionCallback;

    public LouverContentRenderer(Function1 swingCallback, Function1 fixedCallback, Function1 fixedActionCallback) {
        this.swingCallback = swingCallback;
        this.fixedCallback = fixedCallback;
        this.fixedActionCallback = fixedActionCallback;
    }

    @Override
    public final Object invoke(Object contentObj, Object composerObj, Object changedObj) {
        AirConditioningDetails.LouverContent content = (AirConditioningDetails.LouverContent) contentObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = ((Integer) changedObj).intValue();
        
        // Record whether the content argument changed when the caller did not say so.
        if ((flags & 6) == 0) {
            // 4 marks the argument as changed and 2 as unchanged. For example, flags 0 with
            // unchanged content become 2.
            flags |= composer.changed(content) ? 4 : 2;
        }
        
        // With mask 19, the body may be skipped only when the result is exactly 18: bit 1 set for
        // unchanged content, bit 4 set, and bit 0 clear.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            if (content instanceof AirConditioningDetails.SwingParams) {
                composer.startReplaceGroup(1778618835);
                // `flags & 14` forwards only the content argument's change bits, bits 1 to 3, to
                // the callee.
                AirConditioningDetailsScreenKt.SwingModeSelector(
                        (AirConditioningDetails.SwingParams) content, 
                        swingCallback, 
                        composer, 
                        flags & 14
                );
                composer.endReplaceGroup();
            } else if (content instanceof AirConditioningDetails.FixedParams) {
                composer.startReplaceGroup(1778626604);
                AirConditioningDetailsScreenKt.AirFlowControls(
                        (AirConditioningDetails.FixedParams) content, 
                        fixedCallback, 
                        fixedActionCallback, 
                        composer, 
                        flags & 14
                );
                composer.endReplaceGroup();
            } else if (content == null) {
                // Null content still opens and closes an empty group, so the group structure stays
                // consistent when content later becomes non-null.
                composer.startReplaceGroup(1778635818);
                composer.endReplaceGroup();
            } else {
                // Any `LouverContent` subtype other than swing or fixed parameters throws here.
                throw CompositeFunctions.throwNoWhenBranch(1778616682, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
