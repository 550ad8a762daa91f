package com.drasanex.drasanex_fluid.utils

/** The byte read as unsigned, 0..255. */
fun Byte.toUnsignedInt(): Int = toInt() and 0xFF
