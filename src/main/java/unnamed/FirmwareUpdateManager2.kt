package unnamed

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import com.zenbetor.viconnect.logic.firmware.FirmwareImage
import com.zenbetor.viconnect.logic.firmware.Vt300UpdateState

import io.reactivex.subjects.BehaviorSubject

import java.io.File
import java.security.MessageDigest

class FirmwareUpdateManager2 constructor(
    private val firmwareClient: ComponentSessionResolver,
    private val updateStateStore: AuthManager,
    private val configurationProvider: CrashSettingsContinuation,
) {
    private val updateStateSubject = BehaviorSubject.create<Vt300UpdateState>()

    companion object {

        /**
         * Creates SHA-256 checksum of the given file and
         * compares that checksum to the given [FirmwareImage]'s checksum.
         *
         * @param firmware   A [File] that should contain a firmware binary matching the given
         *                   [FirmwareImage].
         * @param image      A [FirmwareImage] that holds the checksum which should match to the
         *                   given [firmware].
         * @return           Returns `true` if the checksum of the [File] matches the
         *                   [FirmwareImage.checksum] of the [FirmwareImage]. `false` otherwise.
         */
        fun isChecksumValid(
            firmware: File,
            image: FirmwareImage
        ): Boolean {
            // Reads the whole file into memory. A missing or unreadable file throws here, outside
            // the try, instead of yielding false.
            val firmwareBinary = firmware.readBytes()

            val messageDigest = MessageDigest.getInstance("SHA-256")

            // Any failure while hashing yields null, which never equals a non-null image checksum.
            val checksum = try {
                messageDigest.reset()
                val digest = messageDigest.digest(firmwareBinary)

                val hexString = StringBuilder(2 * digest.size)
                for (byte in digest) {
                    // Masking with 0xff maps a negative byte to 0..255, so -1 becomes "ff". This
                    // gives 64 lowercase hex characters, and the comparison is case-sensitive.
                    val hex = String.format("%02x", byte.toInt() and 0xff)
                    hexString.append(hex)
                }

                hexString.toString()
            } catch (e: Exception) {
                null
            }

            return checksum == image.checksum
        }
    }

    /** Returns the stored serial key, or null if none is stored. */
    private fun getSerialKey(): String? {
        // Throws ClassCastException if the storage is not a SharedPrefsConfiguration.
        val id = (configurationProvider.firmwareStateStorage() as SharedPrefsConfiguration)
            .getString("serialKey", "")

        // A stored empty string counts the same as no key.
        if (id.isEmpty()) {
            return null
        }

        return id
    }
}
