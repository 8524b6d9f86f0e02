package unnamed

import io.reactivex.Single

/**
 * Whether the user has closed the B2B or the B2C call-to-action; CtaManager shows a CTA only
 * while it is not closed.
 */
interface CtaService {

    fun isB2bCtaClosed(): Single<Boolean>

    fun isB2CCtaClosed(): Single<Boolean>
}
