package com.zenbetor.viconnect.logic.tariffs.data

import java.io.Serializable

@JvmInline
value class TariffId(val id: String?) : Serializable {

    /** The wrapped id under the name TariffSummaryPresenter5 reads (three sites). */
    val value: String?
        get() = id

    /**
     * A null id prints as "TariffId(id=null)".
     */
    override fun toString(): String = "TariffId(id=$id)"
}
