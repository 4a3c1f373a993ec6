/*
 * Immutable record of a status, message, beneficiary bank account details, payment handles and a
 * photo string.
 */
package co.evredor.models

data class CompanyBankDetailResponse(
    val Status: Int,
    val Message: String,
    val BeneAccountNo: String,
    val BeneName: String,
    val BankName: String,
    val BeneIFSC: String,
    val Paytm: String,
    val Phonepay: String,
    val Googlepay: String,
    val Amazonpay: String,
    val Photo: String
)
