package com.zenbetor.viconnect.logic.analysis.time

/**
 * The time frame of all recorded data, with no period or range; one shared instance.
 */
data object TotalTimeFrame : TimeFrame
