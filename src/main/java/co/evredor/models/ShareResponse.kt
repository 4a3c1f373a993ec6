/*
 * Reply with status, message, and current and previous amounts as numbers.
 */
package co.evredor.models

data class ShareResponse(
    val status: Int = 0,
    val message: String = "",
    val currentAmount: Double = 0.0,
    val previousAmount: Double = 0.0
)
