/*
 * Reply listing transaction rows with a status and a message.
 */
package co.evredor.models

data class TransactionResponse(
    val status: Int = 0,
    val message: String = "",
    val data: ArrayList<TransactionData> = arrayListOf()
)
