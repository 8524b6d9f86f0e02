package com.zenbetor.vicare.screen.analysis.comparison

/**
 * The comparison presenter under the name MethodReferenceConsumer imports: the advanced reports one.
 */
typealias ComparisonPresenter = AdvancedReportsComparisonPresenter
