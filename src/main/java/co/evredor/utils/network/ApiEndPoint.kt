package co.evredor.utils.network

object ApiEndPoint {
    /**
     * Both bases end with a slash, so appended paths need no leading one.
     */
    val ENDPOINT_SERVER_BASE = "https://backend.example/APIServices/CustomerAndroidService.aspx/"
    val ENDPOINT_SERVER_BASE_MAIN = "https://backend.example/"
}
