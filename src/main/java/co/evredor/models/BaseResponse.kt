package co.evredor.models

/**
 * Reply to the forgot-password call.
 */
data class BaseResponse(
    val status: Int = 0,
    val message: String = ""
)
