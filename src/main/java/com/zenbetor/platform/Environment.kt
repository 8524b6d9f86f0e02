package com.zenbetor.platform

import com.zenbetor.platform.auth.session.Session
import kotlin.jvm.JvmStatic
import unnamed.StringUtils

/**
 * Defines application environment.
 *
 * @property prefix workspace prefixes (for use in workspace URL's).
 */
enum class Environment(@JvmField val environmentName: String, @JvmField val prefix: String? = null) {

    /**
     * Production has an empty prefix while Demo below gets null; code reading prefix must handle
     * both.
     */
    Production("production", prefix = ""),
    Staging("staging", prefix = "st"),
    Integration("integration", prefix = "int"),
    Development("development", prefix = "dev"),
    Demo("demo");

    companion object EnvironmentResolver {

        const val SUFFIX_DELIMITER: String = ":"

        /**
         * One entry per constant, keyed by environmentName and filled in declaration order by the
         * init block.
         */
        private val nameMap: LinkedHashMap<String, Environment> = LinkedHashMap()

        @JvmField
        val BUILD_DEFAULT: Environment = Production

        init {
            for (env in Environment.entries) {
                nameMap[env.environmentName] = env
            }
        }

        /**
         * Resolves current environment.
         *
         * @param session with environment to resolve.
         * @return session environment or environment specified in build variant if environment is not present.
         */
        @JvmStatic
        fun resolveEnvironment(session: Session?): Environment {
            // Falls back to Production when the session is null or has no environment.
            return session?.environment ?: BUILD_DEFAULT
        }

        /**
         * Looks an environment up by its environmentName in nameMap; a null or unknown name falls back to
         * BUILD_DEFAULT (Production), as IamAuthManager does for a stored session's environment.
         */
        @JvmStatic
        fun from(name: String?): Environment = nameMap[name] ?: BUILD_DEFAULT

        /**
         * Removes environment suffix from device id.
         *
         * @param devId device id.
         * @return device id without suffix.
         */
        @JvmStatic
        fun stripEnvironmentSuffix(devId: String?): String? {
            // The extra 1 drops the delimiter too, so "device:int" (10 chars) keeps 10 - 3 - 1 = 6
            // chars, "device". Null or suffix-less ids come back unchanged.
            return getEnvironmentSuffix(devId)?.let { suffix ->
                devId?.substring(0, devId.length - suffix.length - 1)
            } ?: devId
        }

        fun getEnvironmentSuffix(devId: String?): String? {
            return devId?.let {
                val suffixStart: Int = StringUtils.indexOf(6, it, SUFFIX_DELIMITER)
                // Only a delimiter at a positive index counts; a missing one or a leading ":"
                // gives null.
                if (0 < suffixStart) it.substring(suffixStart + 1) else null
            }
        }
    }
}
