/*
 * Function object delegating invoke to History::weekValueReadAt for the given history value.
 */
package com.zenbetor.viconnect.logic.installation.feature.model.energy

import com.zenbetor.viconnect.logic.installation.value.History

internal object FeatureElectricityBalanceWeekValueReadAt: (History) -> Any? by History::weekValueReadAt
