package com.zenbetor.vicare.service.onboarding;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import unnamed.OnboardingPage;

/**
 * Which onboarding pages a user has seen, per onboarding type. OnboardingManagerImpl keeps the
 * state per user in its own preference store.
 */
public interface OnboardingManager {

    Completable markShown(Type type);

    /**
     * Stores the general onboarding as done for the current user (after the first commissioning).
     */
    Completable updateGeneralState();

    Single<List<OnboardingPage>> getPages(Type type);

    Single<Boolean> shouldShow(Type type);

    Single observeConfig(Type type);

    enum Type {
        General,
        SavingsOverview
    }
}
