package co.evredor.models

/**
 * A wish-list entry, kept as JSON in preferences under "wishlist_data".
 */
data class WishListData(val pro_id: Int = 0)
