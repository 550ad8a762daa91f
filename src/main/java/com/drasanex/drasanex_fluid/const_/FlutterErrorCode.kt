/*
 * String error codes sent back to Flutter, kept as constants in a companion object.
 */
package com.drasanex.drasanex_fluid.const_

//错误码传递给Flutter
class FlutterErrorCode {

    companion object {
        const val COMMON_ERROR_CODE = "-1"
        const val PAIR_DEVICE_API_ERROR_CODE = "-2"
        //设备地址获取不到的情况
        const val PAIR_DEVICE_ADDRESS_API_ERROR_CODE = "-3"
    }

}
