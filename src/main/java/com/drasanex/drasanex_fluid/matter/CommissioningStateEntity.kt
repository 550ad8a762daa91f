/*
 * Pairs a commissioning state name with an integer error code.
 */
package com.drasanex.drasanex_fluid.matter

data class CommissioningStateEntity(
    val state : String,
    val errorCode: Int
)
