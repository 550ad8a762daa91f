/*
 * Matter command contract: a suspending invoke with untyped arguments and a flag for whether the
 * device must be online.
 */
package com.drasanex.drasanex_fluid.matter.command.base

interface MatterCommandInterface<T> {
    suspend fun invokeCommand(arguments: Any?): T

    fun isNeedCheckDeviceOnline(): Boolean
}
