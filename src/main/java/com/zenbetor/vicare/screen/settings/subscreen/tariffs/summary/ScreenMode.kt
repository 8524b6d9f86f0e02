/*
 * Lists the display modes a tariff summary screen can be in.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary

enum class ScreenMode {
    SUMMARY,
    EDIT,
    ACTIVE_SUMMARY,
    DETAILS
}
