package com.drasanex.drasanex_fluid.matter.generated

/**
 * The block's result for a non-null value; null stays null.
 */
internal fun <T : Any, R> applyIfNotNull(value: T?, block: (T) -> R): R? = value?.let(block)
