package com.zenbetor.viconnect.logic.weatherforecast.model

/**
 * The sixteen compass directions a wind comes from.
 */
enum class WindDirection {
    N,
    NNE,
    NE,
    ENE,
    E,
    ESE,
    SE,
    SSE,
    S,
    SSW,
    SW,
    WSW,
    W,
    WNW,
    NW,
    NNW,
    UNKNOWN,
    Unknown,
}
