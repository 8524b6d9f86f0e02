/*
 * Pushes each view state it is called with into the given BehaviorSubject through onNext.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import io.reactivex.subjects.BehaviorSubject


/**
 * loadPlanData wraps this around viewStateSubject in its success hook, so the first content it
 * builds becomes the subject's cached value.
 */
class DynamicAssistantBasicLoadInitialSink(subject: BehaviorSubject<Pair<PlanViewModel, List<PackageDetails.DataSection>>>) :
    (Pair<PlanViewModel, List<PackageDetails.DataSection>>) -> Unit {
    private val subject = subject

    override fun invoke(viewState: Pair<PlanViewModel, List<PackageDetails.DataSection>>) =
        subject.onNext(viewState)
}
