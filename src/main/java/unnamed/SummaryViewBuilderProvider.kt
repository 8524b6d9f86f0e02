package unnamed

/**
 * The provider the feed-in summary fragments build with (formatter, label formatter, user settings, 1)
 * from DoubleCheck providers and hand to their presenter factories as the FeedInTariffDetailsFactory:
 * TariffCardsMapperFactory, whose kind 1 builds it from the three providers in that order (the same
 * object ScreenProviderFactory builds, which takes only Factory providers).
 */
typealias SummaryViewBuilderProvider = TariffCardsMapperFactory
