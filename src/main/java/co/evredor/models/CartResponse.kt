package co.evredor.models

/**
 * A cart line, kept as JSON in preferences under "cart_data".
 */
data class CartResponse(
    val pro_id: String = "",
    val price: String = "",
    val sale_price: String = "",
    val quantity: String = "",
    val size: String? = null,
    val color: String? = null
)
