/*
 * Immutable analysis row holding preformatted strings for a balance sheet (presumed electricity
 * cost, savings, electricity cost, base price, discount, sum, earnings). Boolean flags say which
 * of them are shown, along with a savings divider and a disclaimer. Equality, hashing and the text
 * form cover all fourteen fields, so two items compare equal only when every string and every flag
 * match.
 */
package unnamed;

public final class BalanceSheetItem implements AnalysisItem {
    public final String presumedElectricityCost;
    public final boolean showPresumedElectricityCost;
    public final boolean showSavings;
    public final String savings;
    public final boolean showSavingsDivider;
    public final String electricityCost;
    public final String basePrice;
    public final boolean showBasePrice;
    public final String discount;
    public final boolean showDiscount;
    public final String sum;
    public final String earnings;
    public final boolean showEarnings;
    public final boolean showDisclaimer;

    /**
     * For savings, the argument order differs from the field order: the string comes before its
     * flag here, so positional calls must pass savings and then showSavings.
     */
    public BalanceSheetItem(String presumedElectricityCost, boolean showPresumedElectricityCost, String savings, boolean showSavings, boolean showSavingsDivider, String electricityCost, String basePrice, boolean showBasePrice, String discount, boolean showDiscount, String sum, String earnings, boolean showEarnings, boolean showDisclaimer) {
        this.presumedElectricityCost = presumedElectricityCost;
        this.showPresumedElectricityCost = showPresumedElectricityCost;
        this.savings = savings;
        this.showSavings = showSavings;
        this.showSavingsDivider = showSavingsDivider;
        this.electricityCost = electricityCost;
        this.basePrice = basePrice;
        this.showBasePrice = showBasePrice;
        this.discount = discount;
        this.showDiscount = showDiscount;
        this.sum = sum;
        this.earnings = earnings;
        this.showEarnings = showEarnings;
        this.showDisclaimer = showDisclaimer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BalanceSheetItem) {
            BalanceSheetItem balanceSheetItem = (BalanceSheetItem) obj;
            // Strings are compared with equals and flags with ==. A null string field in this item
            // throws NullPointerException here, so the constructor should receive non-null
            // strings.
            return this.presumedElectricityCost.equals(balanceSheetItem.presumedElectricityCost) && this.showPresumedElectricityCost == balanceSheetItem.showPresumedElectricityCost && this.savings.equals(balanceSheetItem.savings) && this.showSavings == balanceSheetItem.showSavings && this.showSavingsDivider == balanceSheetItem.showSavingsDivider && this.electricityCost.equals(balanceSheetItem.electricityCost) && this.basePrice.equals(balanceSheetItem.basePrice) && this.showBasePrice == balanceSheetItem.showBasePrice && this.discount.equals(balanceSheetItem.discount) && this.showDiscount == balanceSheetItem.showDiscount && this.sum.equals(balanceSheetItem.sum) && this.earnings.equals(balanceSheetItem.earnings) && this.showEarnings == balanceSheetItem.showEarnings && this.showDisclaimer == balanceSheetItem.showDisclaimer;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.presumedElectricityCost.hashCode() * 31;
        result = (result + Boolean.hashCode(this.showPresumedElectricityCost)) * 31;
        result = (result + this.savings.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.showSavings)) * 31;
        result = (result + Boolean.hashCode(this.showSavingsDivider)) * 31;
        result = (result + this.electricityCost.hashCode()) * 31;
        result = (result + this.basePrice.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.showBasePrice)) * 31;
        result = (result + this.discount.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.showDiscount)) * 31;
        result = (result + this.sum.hashCode()) * 31;
        result = (result + this.earnings.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.showEarnings)) * 31;
        // The last flag is added without a further multiply, which ends the chain.
        return Boolean.hashCode(this.showDisclaimer) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BalanceSheetItem(presumedElectricityCost=");
        builder.append(this.presumedElectricityCost);
        builder.append(", showPresumedElectricityCost=");
        builder.append(this.showPresumedElectricityCost);
        builder.append(", savings=");
        builder.append(this.savings);
        builder.append(", showSavings=");
        builder.append(this.showSavings);
        builder.append(", showSavingsDivider=");
        builder.append(this.showSavingsDivider);
        builder.append(", electricityCost=");
        builder.append(this.electricityCost);
        builder.append(", basePrice=");
        builder.append(this.basePrice);
        builder.append(", showBasePrice=");
        builder.append(this.showBasePrice);
        builder.append(", discount=");
        builder.append(this.discount);
        builder.append(", showDiscount=");
        builder.append(this.showDiscount);
        builder.append(", sum=");
        builder.append(this.sum);
        builder.append(", earnings=");
        builder.append(this.earnings);
        builder.append(", showEarnings=");
        builder.append(this.showEarnings);
        builder.append(", showDisclaimer=");
        builder.append(this.showDisclaimer);
        builder.append(')');
        return builder.toString();
    }
}
