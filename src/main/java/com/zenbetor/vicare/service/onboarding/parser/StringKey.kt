/*
 * Holds a string resource key plus optional parameter keys, read from the JSON properties "key"
 * and "params", and turns them into a StringLocator once a Context is available.
 */
package com.zenbetor.vicare.service.onboarding.parser

import android.content.Context
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import unnamed.ResourceUtils

data class StringKey(
    @JsonProperty("key") val key: String,
    @JsonProperty("params") val params: List<String>?
) {
    fun resolveStringKey(context: Context): StringLocator =
        if (params.isNullOrEmpty())
            StringResourceLocator(ResourceUtils.getStringId(context, key))
        else
            ParameterisedIntStringResourceLocator(
                ResourceUtils.getStringId(context, key),
                params.map {
                    ResourceUtils.getStringId(context, it)
                }
            )
}
