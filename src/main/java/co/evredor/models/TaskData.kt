package co.evredor.models

/**
 * A task category, such as "Facebook" or "Youtube".
 */
data class TaskData(
    val taskid: String = "",
    val taskname: String = ""
)
