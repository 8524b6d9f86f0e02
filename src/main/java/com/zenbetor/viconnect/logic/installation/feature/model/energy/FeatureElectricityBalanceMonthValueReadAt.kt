/*
 * Function object delegating invoke to History::monthValueReadAt for the given history value.
 */
package com.zenbetor.viconnect.logic.installation.feature.model.energy

import com.zenbetor.viconnect.logic.installation.value.History

internal object FeatureElectricityBalanceMonthValueReadAt: (History) -> Any? by History::monthValueReadAt
