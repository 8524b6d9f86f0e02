package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.validator

/**
 * Checks a Wi-Fi password typed into the hidden-network and enter-password dialogs
 * (StateUpdateLambda kind 24, PasswordTextWatcher). Limits: the 8-character minimum is the tree's
 * (ManualCodeEntryPresenter: `length >= 8`) and a gateway holds a passphrase or pre-shared key in
 * 64 bytes (WifiGatewayConfig); the rest is the WPA2-Personal rule of IEEE 802.11i (pass-phrase of
 * 8..63 ASCII characters 32..126, or a PSK of 64 hex digits). Assumption (nothing in the tree says
 * it): only [LimitMode.Extended] (argument "useExtendedPasswordLengthValidation" = true) accepts the
 * 64-hex key; characters are checked before length.
 */
object WiFiPasswordValidator {

    private const val MIN_LENGTH = 8
    private const val MAX_PASSPHRASE_LENGTH = 63
    private const val PSK_LENGTH = 64

    /** Printable ASCII, space included (IEEE 802.11i pass-phrase characters). */
    @JvmField
    val PASSWORD_REGEX = Regex("^[\\x20-\\x7E]*$")

    private val PSK_REGEX = Regex("^[0-9A-Fa-f]{64}$")

    enum class LimitMode {
        Regular,
        Extended
    }

    enum class Result {
        Valid,
        TooShort,
        TooLong,
        TooLongOrInvalidPsk,
        ContainsUnsupportedCharacters
    }

    /** Characters are checked first, then the length the mode allows. */
    @JvmStatic
    fun validate(password: String, limitMode: LimitMode): Result = when {
        !PASSWORD_REGEX.matches(password) -> Result.ContainsUnsupportedCharacters
        password.length < MIN_LENGTH -> Result.TooShort
        password.length <= MAX_PASSPHRASE_LENGTH -> Result.Valid
        limitMode == LimitMode.Regular -> Result.TooLong
        password.length == PSK_LENGTH && PSK_REGEX.matches(password) -> Result.Valid
        else -> Result.TooLongOrInvalidPsk
    }
}
