/*
 * Produces random eight-digit setup PIN codes from a SecureRandom-backed Kotlin Random and rejects
 * the listed values.
 */
package com.drasanex.drasanex_fluid.matter.util

import java.security.SecureRandom
import kotlin.random.asKotlinRandom

object SetupPinCodeFactory {
    private val random = SecureRandom().asKotlinRandom()

    /**
     * Draws uniformly from 10000000..99999999 and recurses until the value is not in
     * invalidSetupPinCode, so drawing 12345678 leads to another draw.
     */
    fun generatedSetupPinCode(): Long {
        val code = (10000000L..99999999L).random(random)
        return if (invalidSetupPinCode.contains(code)) {
            generatedSetupPinCode()
        } else {
            code
        }
    }

    private val invalidSetupPinCode = longArrayOf(
        0L, 11111111L, 22222222L,
        33333333L, 44444444L, 55555555L,
        66666666L, 77777777L, 88888888L,
        99999999L, 12345678L, 87654321L,
    )
}
