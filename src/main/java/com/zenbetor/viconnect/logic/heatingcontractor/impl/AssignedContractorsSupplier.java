/*
 * Builds, on each invoke, a lazy RxJava Single that loads the contractors assigned to the
 * manager's account from its repository, sends errors through a resume-next fallback, and on
 * success hands the list to the manager's setContractors. Nothing is fetched until the returned
 * Single is subscribed, and each subscription repeats the repository call.
 */
package com.zenbetor.viconnect.logic.heatingcontractor.impl;

import io.reactivex.internal.operators.single.SingleResumeNext;

import kotlin.jvm.functions.Function0;

import unnamed.DispatchFunction4;
import unnamed.ContentDescriptionProvider2;
import unnamed.SingleResult;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public final class AssignedContractorsSupplier implements Function0 {
    public final HeatingContractorManagerImpl manager;

    public AssignedContractorsSupplier(HeatingContractorManagerImpl heatingContractorManagerImpl) {
        super();
        this.manager = heatingContractorManagerImpl;
    }

    @Override
    public final Object invoke() {
        HeatingContractorManagerImpl manager = this.manager;
        SingleResult assignedContractors = manager.repository.getAssignedContractors(manager.accountId);
        SingleResumeNext source1 = new SingleResumeNext<>(assignedContractors,
                new DispatchFunction4(new ContentDescriptionProvider2(22), 9));
        // stores the loaded list via setContractors
        AssignedContractorsConsumer consumer = new AssignedContractorsConsumer(
                new HeatingContractorManagerImpl$assignedContractorsCache$1$2(1, manager,
                        HeatingContractorManagerImpl.class, "setContractors", "setContractors(Ljava/util/List;)V", 0));
        // doOnSuccess sits after the fallback, so a value produced by the fallback is stored as
        // well.
        return new SingleDoOnSuccess<>(source1, consumer);
    }
}
