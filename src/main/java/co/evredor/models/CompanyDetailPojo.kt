/*
 * Gson binds company details to these nullable properties by the keys named in SerializedName.
 */
package co.evredor.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CompanyDetailPojo (
 @SerializedName("Status")@Expose var status: String? = null,
 @SerializedName("CompanyName")@Expose var companyName: String? = null,
 @SerializedName("CompanyLogo")@Expose var companyLogo: String? = null,
 @SerializedName("CopyRight")@Expose var copyRight: String? = null,
 @SerializedName("Error Description")@Expose var errorDescription: String? = null
)
