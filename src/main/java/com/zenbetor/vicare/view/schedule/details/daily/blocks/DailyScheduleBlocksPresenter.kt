package com.zenbetor.vicare.view.schedule.details.daily.blocks

/**
 * The daily schedule blocks presenter under the name DelegatingConsumer imports.
 */
typealias DailyScheduleBlocksPresenter = DailyBlocksPresenter
