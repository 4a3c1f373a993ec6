/*
 * Reply listing unfinished task rows, using the same row shape as completed ones.
 */
package co.evredor.models

data class unCompleteTaskResponse(
    val status: Int = 0,
    val message: String = "",
    val data: ArrayList<CompleteTaskData> = arrayListOf()
)
