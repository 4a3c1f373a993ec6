/*
 * Writes a two-item cart as JSON under cart_data in shared preferences, then checks the
 * whole-number total that getCartTotalAmount reads back.
 */
package co.evredor

import co.evredor.models.CartResponse
import co.evredor.utils.extension.getCartTotalAmount
import co.evredor.utils.extension.sharedPrefInstance
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local stores and constants the code offers its callers. */
@RunWith(RobolectricTestRunner::class)
class LocalStoresTest {
    @Test
    fun cartTotalTakesDecimalSalePrices() {
        sharedPrefInstance.setValue("cart_data", Gson().toJson(listOf(
            CartResponse(pro_id = "1", price = "120", sale_price = "99.50", quantity = "1"),
            CartResponse(pro_id = "2", price = "10", quantity = "2"))))
        // Worked numbers: 99.50 × 1, plus 10 × 2 for the item with no sale price, is 119.5. The
        // decimal must parse, and the total comes back as 119.
        assertEquals(119, getCartTotalAmount())
    }
}
