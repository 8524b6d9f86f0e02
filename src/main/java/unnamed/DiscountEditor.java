package unnamed;

import com.zenbetor.viconnect.logic.tariffs.data.Discount;

/**
 * Changes the discounts of the tariff being edited.
 */
public interface DiscountEditor extends DiscountHolder {
    void save(Discount discount);

    void delete(Discount discount);

    /**
     * Puts newDiscount in the place of oldDiscount.
     */
    void replaceDiscount(Discount newDiscount, Discount oldDiscount);
}
