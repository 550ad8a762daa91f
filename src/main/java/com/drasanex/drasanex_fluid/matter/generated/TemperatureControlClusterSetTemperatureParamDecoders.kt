/*
 * Wraps both positional arguments, nullable Ints, in Optionals, so a null target temperature or
 * level becomes empty. The list still needs two elements.
 */
package com.drasanex.drasanex_fluid.matter.generated

import com.drasanex.drasanex_fluid.common.YeeConverter
import java.util.Optional

class TemperatureControlClusterSetTemperatureParamDecoders : YeeConverter<List<*>, List<*>> {
  override fun convert(source: List<*>): List<*> {
    val targetTemperature = source[0] as Int?
    val targetTemperatureLevel = source[1] as Int?
    return listOf(Optional.ofNullable(targetTemperature), Optional.ofNullable(targetTemperatureLevel))
  }
}
