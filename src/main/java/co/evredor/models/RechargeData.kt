/*
 * A recharge entry whose id may be null and whose Rechargeamount must always be supplied.
 */
package co.evredor.models

data class RechargeData(
    val id: Int? = null,
    val Rechargeamount:String
)
