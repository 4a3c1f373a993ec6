package co.evredor.models

/**
 * A saved address, kept as JSON in preferences under "user_address".
 */
data class Address(
    val first_name: String = "",
    val last_name: String = "",
    val address_1: String = "",
    val city: String = "",
    val postcode: String = ""
)
