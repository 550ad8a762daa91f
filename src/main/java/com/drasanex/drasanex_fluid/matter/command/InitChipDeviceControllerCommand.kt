/*
 * Builds controller parameters from the argument map (vendor id, fabric id, root, intermediate and
 * operational certificates, IPK) plus the key pair from ChipClient, then passes them to ChipClient
 * to initialise the device controller.
 */
package com.drasanex.drasanex_fluid.matter.command

import android.content.Context

import chip.devicecontroller.ControllerParams

import com.drasanex.drasanex_fluid.matter.ChipClient
import com.drasanex.drasanex_fluid.matter.command.base.MatterCommandInterface
import com.drasanex.drasanex_fluid.utils.MapUtils

class InitChipDeviceControllerCommand(private val context: Context) :
    MatterCommandInterface<Unit> {
    /**
     * No device online check is requested, since the arguments name no device.
     */
    override fun isNeedCheckDeviceOnline(): Boolean = false
    override suspend fun invokeCommand(arguments: Any?) {
        val args = arguments as Map<*, *>
        // Each cast throws if its key is missing or holds another type, so bad arguments fail
        // before anything is built; fabricId is read through MapUtils instead of a direct cast.
        val params = ControllerParams.newBuilder().setControllerVendorId(args["vendorId"] as Int)
            .setFabricId(MapUtils.getLongValueFromMap(args, "fabricId"))
            .setRootCertificate(args["rootCert"] as ByteArray)
            .setIpk(args["ipk"] as ByteArray)
            .setKeypairDelegate(ChipClient.getControllerKeyPair(context))
            .setOperationalCertificate(args["controllerNOC"] as ByteArray)
            .setIntermediateCertificate(args["intermediateCert"] as ByteArray)
            .build()
        ChipClient.initDeviceController(context, params)
    }
}
