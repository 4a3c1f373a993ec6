/*
 * Carries a response code and message with a profile image string, all defaulted.
 */
package co.evredor.models

data class ProfileImage(
    val code: Int = 0,
    val message: String = "",
    val profile_image: String = ""
)
