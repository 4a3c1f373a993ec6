package co.evredor.models

/**
 * A product as kept in the recent-product list.
 */
data class ProductDataNew(
    val pro_id: Int = 0,
    var size: String? = null,
    var color: String? = null
)
