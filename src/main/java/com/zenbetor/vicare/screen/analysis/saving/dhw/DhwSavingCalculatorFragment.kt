package com.zenbetor.vicare.screen.analysis.saving.dhw

import androidx.fragment.app.Fragment

/**
 * The domestic hot water savings calculator screen, opened as an expanded tile. Only the class
 * NavigationManager creates: the tree holds its presenter (DhwSavingCalculatorPresenter) and view
 * interface (DhwSavingsCalculatorView) but no layout or composable for its content.
 */
class DhwSavingCalculatorFragment : Fragment()
