/*
 * Declares the support-request contract: callers pass a message, OS version and phone model, and
 * get back a Completable for the send.
 */
package com.zenbetor.viconnect.logic.supportrequest

import io.reactivex.Completable

interface SupportRequestService {

    class SupportRequestData(
            val message: String,
            val osVersion: String,
            val phoneModel: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SupportRequestData) return false

            if (message != other.message) return false
            if (osVersion != other.osVersion) return false
            if (phoneModel != other.phoneModel) return false

            return true
        }

        /**
         * Two constant strings are mixed in. Because they are the same for every instance, the
         * hash stays consistent with equals over the three fields.
         */
        override fun hashCode(): Int {
            var result = message.hashCode()
            result = 31 * result + "3.42.1".hashCode()
            result = 31 * result + "android".hashCode()
            result = 31 * result + osVersion.hashCode()
            result = 31 * result + phoneModel.hashCode()
            return result
        }

        /**
         * Shows an app version and OS type that are constants, not stored fields.
         */
        override fun toString(): String {
            return "SupportRequestData(message=$message, appVersion=3.42.1, osType=android, osVersion=$osVersion, phoneModel=$phoneModel)"
        }

    }

    fun sendSupportRequest(requestData: SupportRequestData): Completable

}
