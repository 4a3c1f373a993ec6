package co.evredor.utils.network

object ApiEndPoint {
    /**
     * Both bases end with a slash, so appended paths need no leading one. The system property
     * "evredor.server" (a URL ending with a slash) points them at another server, such as the stub.
     */
    private val SERVER = System.getProperty("evredor.server", "https://backend.example/")
    val ENDPOINT_SERVER_BASE = SERVER + "APIServices/CustomerAndroidService.aspx/"
    val ENDPOINT_SERVER_BASE_MAIN = SERVER
}
