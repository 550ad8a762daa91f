/*
 * Reduces one Visualizer FFT byte array to a single decibel level, which MicStreamPlugin reports
 * with each capture.
 */
package com.drasanex.drasanex_fluid.music

import kotlin.math.log10

internal object FFtUtils {
    private const val FFT_SIZE = 256
    private const val DB_RANGE = 96.0F
    private const val REFERENCE = 0.00002

    /**
     * Reads byte 0 as the DC term, byte 1 as the top bin, and the remaining bytes as
     * real/imaginary pairs, so it needs at least two bytes. A 1024-byte input gives 513
     * magnitudes. Their RMS r becomes 20·log10(r), so r = 10 gives 20.0, and all-zero input
     * returns 0.0.
     */
    fun getDBValue(fft: ByteArray): Double {
        val fftc = fft.size
        val magnitudes = FloatArray(fftc / 2 + 1)
        val phases = FloatArray(fftc / 2 + 1)
        magnitudes[0] = Math.abs(fft[0].toFloat())
        magnitudes[fftc / 2] = Math.abs(fft[1].toFloat())
        phases[fftc / 2] = 0.0f
        phases[0] = 0.0f

        for (k in 1 until fftc / 2) {
            val i = k * 2
            magnitudes[k] = Math.hypot(fft[i].toDouble(), fft[i + 1].toDouble()).toFloat()
            phases[k] = Math.atan2(fft[i + 1].toDouble(), fft[i].toDouble()).toFloat()
        }

        val rms = magnitudes.map { it * it }.average().let { Math.sqrt(it) }
        return if (rms > 0) 20.0 * log10(rms) else 0.0
    }
}
