package com.zenbetor.vicare.service.onboarding

/**
 * The background of an onboarding page; FollowTheme takes the app theme's background.
 */
enum class OnboardingBackgroundType {
    FollowTheme
}
