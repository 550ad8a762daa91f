/*
 * Groups named error codes for the Matter integration under one companion object.
 */
package com.drasanex.drasanex_fluid.matter

class ChipErrorCode {
    companion object {
        const val NO_ERROR = 0
        const val COMMON_ERROR = 1
        /**
         * The codes from here down are String constants, unlike the two Int codes above, so they
         * can't fill an Int field such as CommissioningStateEntity.errorCode without conversion.
         */
        const val DEVICE_NOT_FOUND = "100"
        const val DEVICE_CONNECTING_DEVICE = "101"
        const val COMMISSIONING_ERROR = "102"
        const val PAIRING_ERROR = "103"
        const val PAIRING_API_ERROR = "104"
        const val PAIRING_ADDRESS_API_ERROR = "105"
        const val PAIR_DEVICE_CALLBACK_ERROR = "106"

    }
}
