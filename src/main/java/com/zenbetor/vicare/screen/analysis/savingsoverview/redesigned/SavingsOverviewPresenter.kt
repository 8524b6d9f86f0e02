package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned

/**
 * The savings overview presenter under the name DelegatingConsumer imports: the redesigned one.
 */
typealias SavingsOverviewPresenter = SavingsOverviewRedesignedPresenter
