/*
 * Names the OTA status codes and gives each one an English description. value is the Int the
 * plugin sends to Dart as otaResult, and fromValue turns such an Int back into an entry.
 * translateErrorCodeToOTAResult maps a separate, wider set of error codes onto the same entries.
 */
package com.drasanex.drasanex_fluid.jl_ble_ota

/**
 * The values are not consecutive: 12 to 14 are unused, PREPARED is 15, and the failure and
 * reconnect codes sit at 241 to 252, with UNKNOWN at 255.
 */
enum class JLOTAResult(val value: Int) {
    // Basic OTA results
    SUCCESS(0),
    FAIL(1),
    DATA_IS_NULL(2),
    COMMAND_FAIL(3),
    SEEK_FAIL(4),
    INFO_FAIL(5),
    LOW_POWER(6),
    ENTER_FAIL(7),
    UPGRADING(8),
    RECONNECT(9),
    REBOOT(10),
    PREPARING(11),
    PREPARED(15),

    // Failure and reconnect codes 241-255
    FAIL_VERIFICATION(241),
    FAIL_COMPLETELY(242),
    FAIL_KEY(243),
    FAIL_ERROR_FILE(244),
    FAIL_UBOOT(245),
    FAIL_LENGTH(246),
    FAIL_FLASH(247),
    FAIL_CMD_TIMEOUT(248),
    FAIL_SAME_VERSION(249),
    FAIL_TWS_DISCONNECT(250),
    FAIL_NOT_IN_BIN(251),
    RECONNECT_WITH_MAC_ADDR(252),
    UNKNOWN(255);

    /**
     * The when covers every entry, so adding an entry without a description fails to compile.
     */
    fun getDescription(): String {
        return when (this) {
            SUCCESS -> "OTA upgrade successful"
            FAIL -> "OTA upgrade failed"
            DATA_IS_NULL -> "OTA data is null"
            COMMAND_FAIL -> "OTA command failed"
            SEEK_FAIL -> "OTA seek fail"
            INFO_FAIL -> "OTA firmware info error"
            LOW_POWER -> "Device low power during OTA"
            ENTER_FAIL -> "Failed to enter OTA mode"
            UPGRADING -> "OTA upgrading"
            RECONNECT -> "Need to reconnect device (UUID method)"
            REBOOT -> "Device needs to reboot"
            PREPARING -> "OTA preparing"
            PREPARED -> "OTA prepared"
            FAIL_VERIFICATION -> "OTA data verification fail"
            FAIL_COMPLETELY -> "OTA completely failed"
            FAIL_KEY -> "Key verification failed"
            FAIL_ERROR_FILE -> "Error in upgrade file"
            FAIL_UBOOT -> "Mismatched uboot"
            FAIL_LENGTH -> "Length error during OTA"
            FAIL_FLASH -> "Flash read/write failure during OTA"
            FAIL_CMD_TIMEOUT -> "Command timeout during OTA"
            FAIL_SAME_VERSION -> "Same version"
            FAIL_TWS_DISCONNECT -> "TWS earphones not connected"
            FAIL_NOT_IN_BIN -> "Earphones not in charging case"
            RECONNECT_WITH_MAC_ADDR -> "Need to reconnect device (MAC address method)"
            UNKNOWN -> "Unknown OTA result"
        }
    }

    companion object {
        /**
         * A linear scan over all entries; an unlisted value such as 12 returns UNKNOWN, the same
         * result as 255.
         */
        fun fromValue(value: Int): JLOTAResult {
            return entries.firstOrNull { it.value == value } ?: UNKNOWN
        }

        /**
         * errorCode is a different number space from value; for example 0x4009 maps to
         * FAIL_LENGTH, whose value is 246. Only 0xFFFFF yields UNKNOWN, and any unlisted code, say
         * 0x1004, becomes FAIL.
         */
        fun translateErrorCodeToOTAResult(errorCode: Int): JLOTAResult {
            return when (errorCode) {
                0 -> JLOTAResult.SUCCESS
                0x1011 -> JLOTAResult.COMMAND_FAIL
                0x4002 -> JLOTAResult.LOW_POWER
                0x5001 -> JLOTAResult.FAIL_KEY
                0xFFFFF -> JLOTAResult.UNKNOWN
                0x3004, 0x3005 -> JLOTAResult.DATA_IS_NULL
                // These codes give the same result as the else branch.
                0x1001, 0x1002, 0x1003 -> JLOTAResult.FAIL
                0x4009 -> JLOTAResult.FAIL_LENGTH
                0x400A -> JLOTAResult.FAIL_FLASH
                0x400B -> JLOTAResult.FAIL_CMD_TIMEOUT
                0x400D -> JLOTAResult.FAIL_TWS_DISCONNECT
                0x400E -> JLOTAResult.FAIL_NOT_IN_BIN
                0x400F -> JLOTAResult.FAIL_SAME_VERSION

                // Any other error codes map to generic FAIL
                else -> JLOTAResult.FAIL
            }
        }


    }
}
