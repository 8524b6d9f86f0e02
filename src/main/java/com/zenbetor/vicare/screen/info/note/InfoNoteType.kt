package com.zenbetor.vicare.screen.info.note

/**
 * The fixed info notes; travels in the "arg_type" argument of the info note screen.
 */
enum class InfoNoteType {
    FilterExchangeNeededIn14Days
}
