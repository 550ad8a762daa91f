package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter

/**
 * AUTO-GENERATED — DO NOT EDIT.
 */


class ClientMonitoringUnregisterClientMonitoringParamDecoders : YeeConverter<List<*>, List<Any?>> {
    override fun convert(source: List<*>): List<Any?> {
        val d0 = (source[0] as Number).toLong()

        val d1 = (source[1] as Number).toLong()


        return listOf(d0, d1)
    }
}
