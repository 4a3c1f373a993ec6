/*
 * One wallet transaction row: change time, amount, narration and status, all text.
 */
package co.evredor.models

data class TransactionData(
    val modifyDate: String = "",
    val trnxAmount: String = "",
    val narration: String = "",
    val status: String = ""
)
