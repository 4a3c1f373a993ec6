/*
 * Groups a status, message and RechargeData list; Data is a var, so the list can be replaced.
 */
package co.evredor.models

import java.util.ArrayList

data class RechargeResponse(
    val Status: Int,
    val Message: String,
    var Data: ArrayList<RechargeData>
)
