/*
 * Reply carrying a status, a message and the account's task rows.
 */
package co.evredor.models

data class CompleteTaskResponse(
    val status: Int = 0,
    val message: String = "",
    val data: ArrayList<CompleteTaskData> = arrayListOf()
)
