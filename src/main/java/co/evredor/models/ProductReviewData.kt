/*
 * Holds one product review: its product id, rating, text, reviewer name and email, verified flag
 * and two creation-date strings, one of them GMT.
 */
package co.evredor.models

data class ProductReviewData(
    val date_created: String = "",
    val date_created_gmt: String = "",
    val id: Int = 0,
    val product_id: Int = 0,
    val rating: Int = 0,
    val review: String = "",
    val name: String = "",
    val email: String = "",
    val verified: Boolean = false
)
