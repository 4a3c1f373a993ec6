/*
 * Dashboard reply: wallet and income totals, daily task count, and the active package with its
 * expiry, all as text.
 */
package co.evredor.models

data class DashboardResponse(
    val status: Int = 0,
    val message: String = "",
    val walletAmount: String = "",
    val dailyTask: String = "",
    val dailyIncome: String = "",
    val packageName: String = "",
    val packageExpire: String = "",
    val totalIncome: String = ""
)
