/*
 * Holds the identifying numbers of a Matter device, with an optional IP address, built directly or
 * from a CHIP setup payload.
 */
package com.drasanex.drasanex_fluid.matter

import chip.setuppayload.SetupPayload

data class CHIPDeviceInfo(
    val vendorId: Int = 0,
    val productId: Int = 0,
    val discriminator: Int = 0,
    val ipAddress: String? = null
){
    companion object {
        /**
         * Copies vendor, product and discriminator in that order; ipAddress keeps its null
         * default.
         */
        fun fromSetupPayload(setupPayload: SetupPayload): CHIPDeviceInfo {
            return CHIPDeviceInfo(
                setupPayload.vendorId,
                setupPayload.productId,
                setupPayload.discriminator
            )
        }
    }
}
