package unnamed;

import com.zenbetor.viconnect.logic.tariffs.data.Discount;
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo;

import java.util.List;
import java.util.Map;

/**
 * Read access to the discounts of a tariff, keyed by the price they apply to. A target whose
 * value is null has no discount yet.
 */
public interface DiscountHolder {
    Map<AppliedTo, Discount> getDiscountMap();

    /**
     * Targets that have no discount assigned yet, in the order of the discount map.
     */
    List<AppliedTo> getTargetsWithoutDiscount();

    /**
     * The free targets, one per group, without those in the group of ofGroup (all of them for null).
     */
    List<AppliedTo> allowedEntries(AppliedTo ofGroup);

    /**
     * The free targets, one per group.
     */
    List<AppliedTo> availableAppliedTo();
}
