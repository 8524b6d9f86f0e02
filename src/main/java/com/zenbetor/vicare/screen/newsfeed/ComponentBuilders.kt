package com.zenbetor.vicare.screen.newsfeed

import unnamed.LegacyScreenContract
import unnamed.NewsFeedPresenter
import unnamed.SchedulerProvider

/**
 * The news feed screen's component (NewsFeedFragment, the main shell's Messages tab), written out by hand (no
 * annotation processing). inject() gives the fragment its NewsFeedPresenter, built as ScreenViewModelProvider's
 * case 1 builds it (the screen's managers from the app session component, the smart note store
 * (ActionHandler2) in the repository slot); the debounce scheduler is the main-thread scheduler the older
 * generation's fragment hands its component.
 */
object ComponentBuilders
{
    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder
    {
        private var appSessionComponent: LegacyScreenContract? = null
        private var fragment: NewsFeedFragment? = null

        fun appSessionComponent(component: LegacyScreenContract): Builder = apply { appSessionComponent = component }

        fun fragment(fragment: NewsFeedFragment): Builder = apply { this.fragment = fragment }

        fun build(): Component = Component(checkNotNull(appSessionComponent), checkNotNull(fragment))
    }

    class Component(private val appSessionComponent: LegacyScreenContract, private val fragment: NewsFeedFragment)
    {
        fun inject(target: NewsFeedFragment)
        {
            target.presenter = NewsFeedPresenter(
                appSessionComponent.connectionManager,
                appSessionComponent.navigationManager,
                fragment,
                appSessionComponent.newsFeedManager,
                appSessionComponent.actionHandler,
                appSessionComponent.popupNotificationRepository,
                appSessionComponent.featureFlagManager,
                SchedulerProvider.mainThread()
            )
        }
    }
}
