/*
 * Reply listing task categories with a status and a message.
 */
package co.evredor.models

data class TaskResponse(
    val status: Int = 0,
    val message: String = "",
    val data: ArrayList<TaskData> = arrayListOf()
)
