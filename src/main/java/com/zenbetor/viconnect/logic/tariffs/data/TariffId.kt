package com.zenbetor.viconnect.logic.tariffs.data

import java.io.Serializable

@JvmInline
value class TariffId(val id: String?) : Serializable {

    /**
     * A null id prints as "TariffId(id=null)".
     */
    override fun toString(): String = "TariffId(id=$id)"
}
