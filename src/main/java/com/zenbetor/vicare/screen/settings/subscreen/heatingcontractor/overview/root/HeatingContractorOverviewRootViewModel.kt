package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root

import unnamed.ErrorHandler3
import unnamed.TaggedLogger

/**
 * View model of the heating contractor overview root, as LambdaDispatcher10 kind 2 reads it: a
 * failed contractor load is logged and handed to the error handler. Built by nobody in this tree;
 * the rest of its work is not in this tree.
 */
class HeatingContractorOverviewRootViewModel(
    @JvmField val logger: TaggedLogger,
    @JvmField val errorHandler: ErrorHandler3
)
