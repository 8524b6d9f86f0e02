package com.zenbetor.vicare.util.formatter.value.number

/**
 * Receiver form of [FloatFormatter.formatWithRounder]: the value is rounded by [rounder] and shown
 * with '.' as decimal separator.
 */
fun Float.formatWithRounder(rounder: NumberRounder): String = FloatFormatter.formatWithRounder(this, rounder)
