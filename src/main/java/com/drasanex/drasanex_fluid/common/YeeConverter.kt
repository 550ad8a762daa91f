/*
 * Generic one-way mapping from a source of type T to a result of type R.
 */
package com.drasanex.drasanex_fluid.common

interface YeeConverter<T, R> {
    fun convert(source: T): R
}
