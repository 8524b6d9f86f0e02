package com.zenbetor.viconnect.logic.user.value

/**
 * How the user is addressed.
 */
enum class Salutation {
    None,
    Mr,
    Mrs,
    Diverse,
}
