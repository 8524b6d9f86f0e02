package com.zenbetor.vicare.view.bottomsheet

/**
 * Contract of the option bottom sheets (ListBottomSheetFragment, GridBottomSheetFragment): the
 * presenter receives the picked option, the sheet is given the options to show.
 */
interface BottomSheetContract {

    /**
     * One selectable row; rows with an equal description need no rebinding.
     */
    interface Option {
        val description: String?
    }

    /**
     * An option shown as a cell of the grid sheet.
     */
    interface GridOption : Option

    interface OptionPresenter<I : Option> {
        fun selectOption(option: I)
    }

    interface OptionListener<I : Option> {
        fun setOptions(items: List<I>)
    }
}
