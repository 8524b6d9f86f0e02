/*
 * Packs two different Compose content calls into one two-argument function, chosen by a variant
 * tag that the constructor sets. Variant 0 draws a package-details text section. Variant 1 draws
 * the savings-activation content with a callback. The shared value field plays a different role in
 * each case.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationScreenKt;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda42 implements Function2 {
    /**
     * Set to 0 by the text-section constructor and 1 by the callback constructor. invoke treats
     * any value other than 0 as the callback case.
     */
    public final int variant;
    public final int value;
    public final Object target;

    public ScreenContentLambda42(int value, PackageDetails.DataSection.TextSection textSection, int flags) {
        this.variant = 0;
        this.value = value;
        this.target = textSection;
    }

    public ScreenContentLambda42(int value, Function0 function0) {
        this.variant = 1;
        this.target = function0;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int value = this.value;
        Object target = this.target;
        switch (this.variant) {
            case 0:
                PackageDetails.DataSection.TextSection textSection = (PackageDetails.DataSection.TextSection) target;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Here value goes in as the first argument, and the change flags are always
                // interleaveBits(1).
                PackageDetailsScreenKt.TextSectionContent(value, textSection, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 ends up here, so target must be a Function0.
                Function0 function0 = (Function0) target;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Here value serves as the change flags with the lowest bit set, for example 4
                // becomes 5, before interleaveBits.
                SavingsActivationScreenKt.SavingsActivationContent(function0, composer2, AppUtils2.interleaveBits(value | 1));
                return Unit.INSTANCE;
        }
    }
}
