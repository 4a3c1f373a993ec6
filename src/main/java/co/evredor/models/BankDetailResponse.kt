package co.evredor.models

/**
 * The account's saved bank and UPI details; paytm holds the UPI id.
 */
data class BankDetailResponse(
    val status: Int = 0,
    val message: String = "",
    val beneName: String = "",
    val mobileNo: String = "",
    val email: String = "",
    val bankName: String = "",
    val beneAccountNo: String = "",
    val beneIFSC: String = "",
    val paytm: String = ""
)
