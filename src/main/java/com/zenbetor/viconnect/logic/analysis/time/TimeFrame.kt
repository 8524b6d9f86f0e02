/*
 * Marker interface for time frames that only requires Java serialization.
 */
package com.zenbetor.viconnect.logic.analysis.time

import java.io.Serializable

interface TimeFrame : Serializable
