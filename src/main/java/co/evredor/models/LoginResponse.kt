package co.evredor.models

/**
 * Reply to sign-in and sign-up. status is the text "1" on success.
 */
data class LoginResponse(
    val status: String? = null,
    val message: String = "",
    val accountNo: String = "",
    val name: String = "",
    val password: String = ""
)
