/*
 * Declares the feed-in tariff success screen fragment, which takes all of its behavior from
 * SuccessFragment.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.success

import com.zenbetor.vicare.screen.success.SuccessFragment

class TariffFeedinSuccessFragment : SuccessFragment()
