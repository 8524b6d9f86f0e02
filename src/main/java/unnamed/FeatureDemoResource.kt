/*
 * Reads a demo text asset and fills in its placeholders. First the optional timestamp is
 * refreshed, then {FeatureName} becomes the asset's base name. After that {InstallationId},
 * {GatewayId} and {DeviceId} are filled from the context, in that order. A placeholder that is
 * present but has no context value makes read throw IOException.
 */
package unnamed

import android.content.res.AssetManager
import java.io.File
import java.io.IOException
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Date

internal data class FeatureDemoResource(
    private val assetManager: AssetManager,
    private val assetPath: String,
    private val context: DemoFeatureContext,
) : TextSource {

    /**
     * Only the last path segment is used, cut at its first dot. For example,
     * "demo/heating.circuit.json" gives "heating", and a name with no dot is kept whole.
     */
    private val fileName = File(assetPath).name.let { filename ->
        val index = filename.indexOf(".")
        if (index != -1) {
            filename.substring(0, index)
        } else {
            filename
        }
    }

    override fun read(): String {
        fun replacePlaceholder(content: String, placeholder: String, value: String?): String {
            // The match is case-sensitive. When the placeholder is absent, a null value is allowed
            // and the content comes back unchanged.
            return if (content.contains(placeholder, false)) {
                if (value != null) {
                    content.replace(placeholder, value)
                } else {
                    throw IOException("$placeholder pattern is present for the $fileName resource, however the replacement value was not specified")
                }
            } else {
                content
            }
        }

        return assetManager.open(assetPath)
            .bufferedReader()
            .use { it.readText() }
            .let { content ->
                if (context.updateTimestamp) {
                    val timestamp = Date()
                    // Replaces the text between "timestamp":" (with at most one whitespace) and a
                    // later quote on the same line. The new text is the current time in UTC,
                    // formatted with ISO_FORMAT.
                    return@let timestampRegex.replace(content, IsoDateFormats.ISO_FORMAT.format(OffsetDateTime.ofInstant(timestamp.toInstant(), ZoneOffset.UTC)))
                }
                content
            }
            .replace("{FeatureName}", fileName)
            .let { content -> replacePlaceholder(content, "{InstallationId}", context.installationId) }
            .let { content -> replacePlaceholder(content, "{GatewayId}", context.gatewayId) }
            .let { content -> replacePlaceholder(content, "{DeviceId}", context.deviceId) }
    }

    data class DemoFeatureContext(
        val installationId: String? = null,
        val gatewayId: String? = null,
        val deviceId: String? = null,
        val updateTimestamp: Boolean = false,
    )

    companion object {
        private val timestampRegex = Regex("(?<=\"timestamp\":\\s?\")(.*)(?=\")")
    }
}
