/*
 * Emits the minimum Android version smart notes. It reads the MinimumOsVersionAndroidFlag value
 * once, then follows the flag's updates, and OperatingSystemVersionCalculator turns each value
 * into a note list.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local

import com.zenbetor.platform.auth.session.Session
import unnamed.AbstractRxSmartNoteAdapter
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.FlagValueReader
import unnamed.MultiCaseFunction2
import io.reactivex.Observable
import unnamed.SmartNoteBuilder

class MinimumOperatingSystemVersionSmartNoteAdapter(
    val operatingSystemVersionSource: FeatureFlagManager,
    val smartNoteBuilder: SmartNoteBuilder,
    val session: Session
) : AbstractRxSmartNoteAdapter(){
    init {
        operatingSystemVersionSource.let {
            // concatWith puts the current value first, so a list is computed at construction,
            // before any flag change arrives.
            Observable.just(it.getIntValue(FeatureFlag.MinimumOsVersionAndroidFlag.INSTANCE))
                .concatWith(
                    it.observeFlags(FeatureFlag.MinimumOsVersionAndroidFlag.INSTANCE)
                        .map(MultiCaseFunction2(FlagValueReader(this, 24), 25))
                )
        }
            .map(OperatingSystemVersionMapper(OperatingSystemVersionCalculator(this)))
            .subscribe(observer)
    }
}
