package co.evredor.models

/**
 * A withdrawal tile: the amount and the tax taken from it.
 */
data class WithdrawalData(
    val id: String = "",
    val withdrawamount: String = "",
    val taxamount: String = ""
)
