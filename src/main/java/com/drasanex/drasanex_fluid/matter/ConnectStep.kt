/*
 * Names the stages of a Matter connection and the events reported during it as String constants,
 * so the same values can be used wherever a step is set or compared.
 */
package com.drasanex.drasanex_fluid.matter

object ConnectStep {
    /**
     * The values are case-sensitive: pairDevice starts lowercase while the other two stage names
     * start uppercase, so a match needs this exact spelling.
     */
    const val searchDevice = "SearchDevice"
    const val pairDevice = "pairDevice"
    const val connectDevice = "ConnectDevice"

    /**
     * Each event value is the same text as its constant's name.
     */
    const val onError = "onError"
    const val onPairingComplete = "onPairingComplete"
    const val onPairingDeleted = "onPairingDeleted"
    const val onCommissioningComplete = "onCommissioningComplete"
    const val onReadCommissioningInfo = "onReadCommissioningInfo"
    const val onCloseBleComplete = "onCloseBleComplete"
    const val onNotifyChipConnectionClosed = "onNotifyChipConnectionClosed"
    const val onConnectDeviceComplete = "onConnectDeviceComplete"
    const val onOpCSRGenerationComplete = "onOpCSRGenerationComplete"
    const val onStatusUpdate = "onStatusUpdate"

}
