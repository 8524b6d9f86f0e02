/*
 * Converts a protocol-level EverestMonetizationPlan into the app's MonetizationPlan by matching
 * each constant to the counterpart with the same name.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.purchases.EverestMonetizationPlan;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

public final class MonetizationPlanMapper2 {
    @JvmStatic
    public static final MonetizationPlan toMonetizationPlan(EverestMonetizationPlan everestMonetizationPlan) {
        // Rejects a null argument before the switch reads its ordinal.
        Intrinsics.checkNotNullParameter(everestMonetizationPlan, "<this>");
        switch (everestMonetizationPlan) {
            case Basic:
                return MonetizationPlan.Basic;
            case SavingAssistant:
                return MonetizationPlan.SavingAssistant;
            case DynamicAssistantPro:
                return MonetizationPlan.DynamicAssistantPro;
            case DynamicAssistantBasic:
                return MonetizationPlan.DynamicAssistantBasic;
            case Plus:
                return MonetizationPlan.Plus;
            case Pro:
                return MonetizationPlan.Pro;
            case Unknown:
                return MonetizationPlan.Unknown;
            default:
                // Reached only by a constant that has no case here. It reports through
                // ErrorReporter.e and returns null, so callers must handle a null result.
                ErrorReporter.e();
                return null;
        }
    }
}
