/*
 * Reply listing withdrawal tiles with a status and a message.
 */
package co.evredor.models

data class WithdrawalResponse(
    val status: Int = 0,
    val message: String = "",
    val data: ArrayList<WithdrawalData> = arrayListOf()
)
