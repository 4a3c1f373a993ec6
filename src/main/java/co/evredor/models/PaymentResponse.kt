/*
 * Wraps an optional PaymentData with a numeric code and message; data stays null unless given.
 */
package co.evredor.models

data class PaymentResponse(
    val data: PaymentData? = null,
    val code: Int = 0,
    val message: String = ""
)
