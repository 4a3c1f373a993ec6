/*
 * Reply listing task types or sub-tasks with status and message.
 */
package co.evredor.models

data class SubTaskResponse(
    val status: Int = 0,
    val message: String = "",
    val data: ArrayList<SubTaskData> = arrayListOf()
)
