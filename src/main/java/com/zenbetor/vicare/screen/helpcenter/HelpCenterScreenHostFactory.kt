package com.zenbetor.vicare.screen.helpcenter

/**
 * Each call builds a fresh HelpCenterScreenHost; no instance is shared.
 */
internal object HelpCenterScreenHostFactory : () -> HelpCenterScreenHost {
    override fun invoke(): HelpCenterScreenHost {
        return HelpCenterScreenHost()
    }
}
