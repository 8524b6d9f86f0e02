/*
 * Bare exception with no message or cause, excluded from generated coverage reports.
 */
package com.zenbetor.vicare.service.gateway.doip

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport

@ExcludeFromCoverageGeneratedReport
class DoIpException : Exception()
