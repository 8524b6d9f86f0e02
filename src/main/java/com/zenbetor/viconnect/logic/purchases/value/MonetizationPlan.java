package com.zenbetor.viconnect.logic.purchases.value;

public enum MonetizationPlan {
    Basic,
    SavingAssistant,
    DynamicAssistantPro,
    DynamicAssistantBasic,
    Plus,
    Pro,
    /**
     * Unknown is a value of its own, apart from Basic and SavingAssistant.
     */
    Unknown;

    /**
     * Every plan a package can be bought for, in declaration order; Unknown is left out.
     */
    public static java.util.List<MonetizationPlan> allPlans() {
        java.util.List<MonetizationPlan> plans = new java.util.ArrayList<>();
        for (MonetizationPlan plan : values()) {
            if (plan != Unknown) {
                plans.add(plan);
            }
        }
        return plans;
    }
}
