package co.evredor.models

/**
 * Plain reply of the calls that only report success: status 1 is success, message is shown.
 */
data class BaseRes(
    val status: Int = 0,
    val message: String = ""
)
