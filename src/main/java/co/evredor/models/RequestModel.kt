package co.evredor.models

/**
 * JSON body of the profile image and password calls; unset fields are left out.
 */
data class RequestModel(
    var base64_img: String? = null,
    var password: String? = null
)
