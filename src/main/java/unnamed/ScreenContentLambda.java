/*
 * Compose content lambda that renders one of three screens, picked by switchId, from a stored
 * state object and three callbacks. Compose calls invoke with the Composer and an Int of changed
 * flags and expects Unit back. switchId 0 renders louver content through a Crossfade, 1 renders
 * the monetization feature details screen, and any other value renders the package details screen.
 */
package unnamed;

import android.os.Parcelable;

import androidx.compose.animation.CrossfadeKt;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetails;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsScreenKt;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenContentLambda implements Function2 {
    /**
     * The louver constructor sets this to 0. The view-state constructor sets it to its last int
     * argument.
     */
    public final int switchId;
    /**
     * Its concrete type must match switchId, because the casts in invoke throw ClassCastException
     * on a mismatch.
     */
    public final Parcelable param1;
    public final Function callback1;
    public final Function callback2;
    public final Function callback3;

    /**
     * The view state must suit the branch chosen by the last int. With 0 it would be cast to
     * LouverParams.
     */
    public ScreenContentLambda(ViewState viewState, Function0 function0, Function0 function1, Function0 function2, int i, int i2) {
        this.switchId = i2;
        this.param1 = viewState;
        this.callback1 = function0;
        this.callback2 = function1;
        this.callback3 = function2;
    }

    public ScreenContentLambda(AirConditioningDetails.LouverParams louverParams, Function1 function1, Function1 function12, Function1 function13) {
        this.switchId = 0;
        this.param1 = louverParams;
        this.callback1 = function1;
        this.callback2 = function12;
        this.callback3 = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                AirConditioningDetails.LouverParams louverParams = (AirConditioningDetails.LouverParams) this.param1;
                Function1 function12 = (Function1) this.callback1;
                Function1 function13 = (Function1) this.callback2;
                Function1 function14 = (Function1) this.callback3;
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Example: changed flags of 2 give (2 & 3) == 2, so the first argument is false
                // and the composer may skip. Flags of 3 or 0 make it true, and Crossfade runs.
                if (aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Crossfade animates between values of louverParams.state and hands each one
                    // to a remembered LouverContentRenderer that holds the three callbacks.
                    CrossfadeKt.Crossfade(louverParams.state, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1066304442, true, new LouverContentRenderer(function12, function13, function14), aVar, 54), aVar, 24576, 14);
                } else {
                    // Skipping keeps the content emitted earlier for this group instead of
                    // recomposing it.
                    aVar.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                MonetizationFeatureDetails.ScreenState monetizationFeatureDetails$ScreenState = (MonetizationFeatureDetails.ScreenState) this.param1;
                Function0 function0 = (Function0) this.callback1;
                Function0 function02 = (Function0) this.callback2;
                Function0 function03 = (Function0) this.callback3;
                androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj;
                // Unlike case 0, this branch and the default call their screen function on every
                // invocation, with no skip check.
                MonetizationFeatureDetailsScreenKt.MonetizationFeatureDetailsScreen(monetizationFeatureDetails$ScreenState, function0, function02, function03, aVar2, AppUtils2.interleaveBits(7));
                return Unit.INSTANCE;
            default:
                PackageDetails.ScreenState packageDetails$ScreenState = (PackageDetails.ScreenState) this.param1;
                Function0 function04 = (Function0) this.callback1;
                Function0 function05 = (Function0) this.callback2;
                Function0 function06 = (Function0) this.callback3;
                androidx.compose.runtime.Composer aVar3 = (androidx.compose.runtime.Composer) obj;
                PackageDetailsScreenKt.PackageDetailsScreen(packageDetails$ScreenState, function04, function05, function06, aVar3, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
