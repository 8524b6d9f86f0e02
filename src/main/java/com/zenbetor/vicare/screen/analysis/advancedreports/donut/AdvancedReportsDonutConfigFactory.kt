package com.zenbetor.vicare.screen.analysis.advancedreports.donut

/**
 * The donut configuration factory that the advanced reports presenter and the comparison presenter
 * take from their providers (ComparisonScreenFactory reads it from its factory provider). Neither
 * presenter calls a member of it in this tree; the only call (`create(data, selectedProperty,
 * category, Style.Reference)`) is in LambdaDispatcher4's case 0, which nothing constructs, so its
 * members are not written here.
 */
class AdvancedReportsDonutConfigFactory
