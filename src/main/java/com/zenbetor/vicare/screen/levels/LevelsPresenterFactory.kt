package com.zenbetor.vicare.screen.levels

/**
 * The factory LevelsBottomSheetFragment scopes to build its LevelsPresenter from the view and
 * configuration holders: LevelsPresenterProvider, which builds exactly that.
 */
typealias LevelsPresenterFactory = LevelsPresenterProvider
