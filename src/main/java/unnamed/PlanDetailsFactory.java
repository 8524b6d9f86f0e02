/*
 * Combines five upstream values into DynamicAssistantBasicPlanDataSource.ContentCreationParams. t1
 * is the plan view model, t2 is the list of package information, and t3 to t5 are flags. The first
 * DynamicAssistantBasic package becomes the main package. The plan is resolved from the first
 * DynamicAssistantPro package, or from the basic one when no pro package is listed.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.DynamicAssistantBasicPlanDataSource;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import java.util.Iterator;
import java.util.List;

public final class PlanDetailsFactory<T1, T2, T3, T4, T5, R> implements CombineFunction5<T1, T2, T3, T4, T5, R> {
    public final boolean $assistantEnabled;

    public PlanDetailsFactory(DynamicAssistantBasicPlanDataSource dynamicAssistantBasicPlanDataSource, boolean z) {
        this.$assistantEnabled = z;
    }

    @Override
    public final R invoke(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) {
        // Every input is null-checked before any cast.
        t1.getClass();
        t2.getClass();
        t3.getClass();
        t4.getClass();
        t5.getClass();
        Boolean bool = (Boolean) t5;
        Boolean bool2 = (Boolean) t4;
        Boolean bool3 = (Boolean) t3;
        List list = (List) t2;
        PlanViewModel planViewModel = (PlanViewModel) t1;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reached when the list holds no DynamicAssistantBasic package.
                FunctionalHelper.throwNoSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
            Object next = it.next();
            if (((MonetizationPackageInformation) next).getMonetizationPackage().getPlan() == MonetizationPlan.DynamicAssistantBasic) {
                Object obj2;
                // A second pass over the whole list looks for the pro package, which may sit
                // before or after the basic one.
                Iterator it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    Object next2 = it2.next();
                    if (((MonetizationPackageInformation) next2).getMonetizationPackage().getPlan() == MonetizationPlan.DynamicAssistantPro) {
                        obj2 = next2;
                        break;
                    }
                }
                MonetizationPackageInformation monetizationPackageInformation = (MonetizationPackageInformation) obj2;
                if (monetizationPackageInformation == null) {
                    monetizationPackageInformation = (MonetizationPackageInformation) next;
                }
                // The multiple-packages flag is true when the list has more than one entry.
                // Example: [Basic, Pro] gives Basic as the main package, resolvePlan(Pro) and
                // true. The flags are passed as t3, t4, $assistantEnabled, t5.
                return (R) new DynamicAssistantBasicPlanDataSource.ContentCreationParams(planViewModel, (MonetizationPackageInformation) next, list.size() > 1, bool3, bool2, this.$assistantEnabled, bool, MonetizationManager.resolvePlan(monetizationPackageInformation));
            }
        }
    }
}
