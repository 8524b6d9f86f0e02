/*
 * Delegates to History::weekValueReadAt, the same reference the balance week object uses.
 */
package com.zenbetor.viconnect.logic.installation.feature.model.energy

import com.zenbetor.viconnect.logic.installation.value.History

internal object FeatureElectricityConsumptionWeekValueReadAt: (History) -> Any? by History::weekValueReadAt
