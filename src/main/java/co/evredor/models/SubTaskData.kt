package co.evredor.models

/**
 * A task type or a claimable sub-task. isRecieved is true once the account has claimed it.
 */
data class SubTaskData(
    val tasksubid: String = "",
    val taskname: String = "",
    val taskurl: String = "",
    val totaltask: String = "",
    var isRecieved: Boolean = false
)
