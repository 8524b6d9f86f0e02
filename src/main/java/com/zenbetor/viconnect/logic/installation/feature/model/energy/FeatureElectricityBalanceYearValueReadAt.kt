/*
 * Function object delegating invoke to History::yearValueReadAt for the given history value.
 */
package com.zenbetor.viconnect.logic.installation.feature.model.energy

import com.zenbetor.viconnect.logic.installation.value.History

internal object FeatureElectricityBalanceYearValueReadAt: (History) -> Any? by History::yearValueReadAt
