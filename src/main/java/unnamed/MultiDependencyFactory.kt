package unnamed

/**
 * MultiDependencyFactory(.., .., .., .., .., 3) of SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment:
 * the RecommendationSourceFactory slot (third argument) of
 * SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter_Factory. CompositeProvider is the only
 * declared class taking five providers and an int whose case 3 builds a RecommendationSourceFactory
 * (from the five providers' values, in that order).
 */
typealias MultiDependencyFactory = CompositeProvider
