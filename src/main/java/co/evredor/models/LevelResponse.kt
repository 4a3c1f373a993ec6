/*
 * Reply listing the VIP packages with a status and message.
 */
package co.evredor.models

data class LevelResponse(
    val status: Int = 0,
    val message: String = "",
    val data: ArrayList<LevelData> = arrayListOf()
)
