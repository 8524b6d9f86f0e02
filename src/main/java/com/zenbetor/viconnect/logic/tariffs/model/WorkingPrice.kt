package com.zenbetor.viconnect.logic.tariffs.model

import java.io.Serializable

/**
 * This sealed interface defines different ways a [price][DefaultTariffModel.workingPrice] may be configured as.
 *
 * @see VolumePrice
 * @see VolumeBasedPrice
 * @see TimeBasedPrice
 * @see MultiLevelTariffPrice
 */
sealed interface WorkingPrice : Serializable
