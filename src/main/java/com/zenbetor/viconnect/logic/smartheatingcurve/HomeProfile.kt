/*
 * Serializable home description for the smart heating curve; construction period, insulation and
 * heating type may each be null, but optimization is always set.
 */
package com.zenbetor.viconnect.logic.smartheatingcurve

import java.io.Serializable
import com.zenbetor.viconnect.logic.heatingtype.HeatingType

data class HomeProfile(
    val constructionPeriod: ConstructionPeriod?,
    val insulation: Insulation?,
    val heatingType: HeatingType?,
    val optimization: Int
) : Serializable
