package com.zenbetor.vicare.screen.helpcenter

/**
 * Each call builds a fresh HelpCenterFragment; no instance is shared.
 */
internal object HelpCenterScreenHostFactory : () -> HelpCenterFragment {
    override fun invoke(): HelpCenterFragment {
        return HelpCenterFragment()
    }
}
