/*
 * Holds a payment method's id, title and description, each defaulting to empty.
 */
package co.evredor.models

data class Payment(
    val id: String = "",
    val method_description: String = "",
    val method_title: String = ""
)
