package com.zenbetor.viconnect.logic.purchases.value;

public enum MonetizationPlan {
    Basic,
    SavingAssistant,
    /**
     * Unknown is a value of its own, apart from Basic and SavingAssistant.
     */
    Unknown
}
