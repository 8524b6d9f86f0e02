/*
 * Models a command advertised by a feature: its name, target uri, whether it can run now, its
 * parameter definitions and its constraints. Jackson builds it through create, injecting the
 * CommandApi used to send it. The companion helpers pick a command from an EvCommandsMap by action
 * name, check that an action class covers every required parameter, report availability for a
 * CommandStatus, and execute the command by posting the action object to its uri. The parameter
 * checks introspect the action class with a shared ObjectMapper and cache the required property
 * names per class.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.commands

import com.fasterxml.jackson.annotation.JacksonInject
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.OptBoolean
import com.fasterxml.jackson.databind.ObjectMapper
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.viconnect.backend.platform.everest.service.FeaturesService
import com.zenbetor.viconnect.logic.installation.feature.exception.CommandNotAvailableException
import com.zenbetor.viconnect.logic.installation.feature.exception.CommandNotExecutableException
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import unnamed.HotSingles
import unnamed.TaggedLogger

data class EvCommand constructor(
    val name: String,
    val uri: String,
    val isExecutable: Boolean,
    val params: Map<String, ParamDefinition>,
    val constraints: Map<String, Any>,
    private val commandApi: FeaturesService.CommandApi
) {

    /**
     * True only when the parameter exists and carries a non-null value under that constraint name.
     */
    fun hasConstraint(paramName: String, constraintName: String): Boolean =
        params[paramName]?.constraints?.let { it[constraintName] } != null

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun <T> getConstraint(paramName: String, constraintName: String): T {
        val param = params[paramName]
        return if (null != param) {
            val value = param.constraints[constraintName]
            if (null != value) {
                value as T
            } else {
                throw IOException("Couldn't resolve constraint: $constraintName of parameter: $paramName")
            }
        } else {
            val msg = "Couldn't resolve parameter: $paramName of constraint: $constraintName"
            throw IOException(msg)
        }
    }

    /**
     * "type" must be present in the JSON but is not kept. "required" defaults to true when absent,
     * and a missing constraints object becomes an empty map.
     */
    class ParamDefinition @JsonCreator constructor(
        @JsonProperty("type", required = true) type: String,
        @JsonProperty("required") required: Boolean?,
        @JsonProperty("constraints") constraints: Map<String, Any>?
    ) {
        val required = required ?: true
        val constraints: Map<String, Any> = constraints ?: emptyMap()
    }

    /**
     * Compares all six fields, including the injected commandApi, so two commands parsed from the
     * same JSON with different api instances are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvCommand) return false
        if (name != other.name) return false
        if (uri != other.uri) return false
        if (isExecutable != other.isExecutable) return false
        if (params != other.params) return false
        if (constraints != other.constraints) return false
        if (commandApi != other.commandApi) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + isExecutable.hashCode()
        result = 31 * result + params.hashCode()
        result = 31 * result + constraints.hashCode()
        result = 31 * result + commandApi.hashCode()
        return result
    }

    /**
     * Concrete map type for the creator's params argument, with ParamDefinition fixed as the value
     * type.
     */
    class ParamsMap : HashMap<String, ParamDefinition>()

    companion object {
        private val LOG = TaggedLogger("EvCommand")
        internal val MAPPER = ObjectMapper()
        private val requiredNamesCache = ConcurrentHashMap<Type, List<String>>()

        /**
         * Every parameter the definition marks required must be a required property of the class;
         * optional parameters and extra properties of the class are not checked. Example: for
         * params {temperature required, mode optional}, a class with required temperature matches,
         * while one declaring only mode does not.
         */
        private fun matchesType(def: EvCommand, type: Class<*>): Boolean {
            // names of the required properties of the action type, cached per type
            // (read as the type is built from JSON: its creator's parameters carry "required")
            val requiredNames = requiredNamesCache.computeIfAbsent(type) {
                MAPPER.deserializationConfig.introspect(MAPPER.constructType(type))
                    .findProperties()
                    .filter { it.isRequired }
                    .map { it.name }
            }
            return def.params.all {
                if (it.value.required) {
                    requiredNames.contains(it.key)
                } else {
                    true
                }
            }
        }

        /**
         * Every given name must exist in the definition, and every required parameter must be
         * among the given names. Example: with params {a required, b optional}, ("a") is true,
         * ("b") is false because a is missing, and ("a","c") is false because c is unknown. A null
         * def gives false.
         */
        fun hasParams(def: EvCommand?, vararg paramNames: String) = if (null == def) {
            false
        } else {
            val paramsToCheck = paramNames.copyOf()
            val avail = def.params
            val allParamsAvailable = paramsToCheck.all { avail.containsKey(it) }
            if (allParamsAvailable) {
                val namesToProcess = listOf(*paramsToCheck)
                avail.all {
                    if (it.value.required) {
                        namesToProcess.contains(it.key)
                    } else {
                        true
                    }
                }
            } else {
                false
            }
        }

        /**
         * IsExecutable needs a non-null, executable command; IsSupported needs only that the
         * command exists. A null or any other status gives false.
         */
        fun isAvailable(def: EvCommand?, state: CommandStatus?): Boolean = when (state) {
            CommandStatus.IsExecutable -> true == def?.isExecutable
            CommandStatus.IsSupported -> null != def
            else -> false
        }

        /**
         * Returns null both when the action is absent and when its definition does not match the
         * expected class; only the mismatch is logged.
         */
        fun getCommand(commands: EvCommandsMap?, actionName: String, expectedParams: Class<*>): EvCommand? {
            val commandDef = commands?.get(actionName)
            return when {
                null == commandDef -> null
                !matchesType(commandDef, expectedParams) -> {
                    val exc = LoggingException("Wrong action type definition for %s, expected type: %s", actionName, expectedParams)
                    LOG.logException(exc)
                    null
                }
                else -> commandDef
            }
        }

        /**
         * The checks run in order: a null or non-executable command fails first, then the runtime
         * class of params is checked. Failures come back as Single.error instead of being thrown.
         * On success the response's data is unwrapped and passed through HotSingles.makeHot.
         */
        fun execute(command: EvCommand?, params: Any): Single<EverestCommandResult> =
            when {
                null == command || !command.isExecutable -> Single.error(CommandNotExecutableException("Command not executable"))
                !matchesType(command, params.javaClass) ->
                    Single.error(CommandNotAvailableException("Action not properly defined"))
                else -> command.commandApi.executeCommand(command.uri, params)
                    .map { it.data }
                    .compose(HotSingles::makeHot)
            }

        /**
         * With useInput set to FALSE, commandApi is always taken from the mapper's injectable
         * values and never from the JSON, so the reading mapper must have a CommandApi registered.
         * Missing params or constraints become empty maps.
         */
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("name", required = true) name: String,
            @JsonProperty("uri", required = true) uri: String,
            @JsonProperty("isExecutable", required = true) isExecutable: Boolean,
            @JsonProperty("params") params: ParamsMap?,
            @JsonProperty("constraints") constraints: Map<String, Any>?,
            @JacksonInject(useInput = OptBoolean.FALSE) commandApi: FeaturesService.CommandApi
        ) = EvCommand(
            name,
            uri,
            isExecutable,
            params ?: mapOf(),
            constraints ?: mapOf(),
            commandApi
        )
    }
}
