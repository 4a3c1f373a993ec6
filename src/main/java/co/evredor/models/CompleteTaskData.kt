package co.evredor.models

/**
 * A task row of the account: what was claimed, for how much, when, and its status.
 */
data class CompleteTaskData(
    val taskid: String = "",
    val taskname: String = "",
    val amount: String = "",
    val date: String = "",
    val status: String = ""
)
