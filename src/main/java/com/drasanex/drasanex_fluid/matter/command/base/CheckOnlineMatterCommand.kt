/*
 * Base for Matter commands whose online check always answers true; subclasses supply only
 * invokeCommand.
 */
package com.drasanex.drasanex_fluid.matter.command.base

abstract class CheckOnlineMatterCommand<T> : MatterCommandInterface<T> {
    override fun isNeedCheckDeviceOnline(): Boolean {
        return true
    }
}
