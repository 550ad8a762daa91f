package com.drasanex.drasanex_fluid.matter.command

import com.drasanex.drasanex_fluid.matter.ChipDevicesDiscover
import com.drasanex.drasanex_fluid.matter.command.base.MatterCommandInterface
import kotlinx.coroutines.delay

class RefreshDeviceListCommand() : MatterCommandInterface<Unit> {
    override fun isNeedCheckDeviceOnline(): Boolean = false
    override suspend fun invokeCommand(arg: Any?) {
        // startDiscover first stops an earlier session, releasing its multicast hold and listener.
        ChipDevicesDiscover.startDiscover()
        // Gives discovery about 2 s to fill the online list before the command returns.
        delay(2000)
    }
}
