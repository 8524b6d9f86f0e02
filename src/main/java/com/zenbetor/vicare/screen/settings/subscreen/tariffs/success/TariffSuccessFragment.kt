/*
 * Shows the tariff success screen using SuccessFragment's behaviour unchanged.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.success

import com.zenbetor.vicare.screen.success.SuccessFragment

class TariffSuccessFragment : SuccessFragment()
