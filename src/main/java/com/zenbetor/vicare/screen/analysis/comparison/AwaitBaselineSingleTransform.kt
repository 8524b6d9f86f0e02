/*
 * Wraps the presenter as a function passing each BaselineRequest to its awaitWithProgressBar and
 * returning that untyped result.
 */
package com.zenbetor.vicare.screen.analysis.comparison

import unnamed.BaselineRequest

internal class AwaitBaselineSingleTransform(private val presenter: AdvancedReportsComparisonPresenter) :
    (BaselineRequest) -> Any? {

    override fun invoke(request: BaselineRequest): Any? = presenter.awaitWithProgressBar(request)
}
