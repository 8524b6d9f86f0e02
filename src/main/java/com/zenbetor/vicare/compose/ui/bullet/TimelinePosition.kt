package com.zenbetor.vicare.compose.ui.bullet

/**
 * Where an entry sits on the event-history timeline. It is parcelled by name, so the constant names
 * must stay as they are. FIRST and MIDDLE draw the connecting line below the bullet; LAST and SINGLE
 * do not.
 */
enum class TimelinePosition {
    FIRST,
    MIDDLE,
    LAST,
    SINGLE
}
