/*
 * Pairs a redirect string with a result string, both empty by default.
 */
package co.evredor.models

data class PaymentData(
    val redirect: String = "",
    val result: String = ""
)
