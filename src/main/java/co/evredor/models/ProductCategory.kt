/*
 * Holds a category's id, name and slug, and implements Serializable for Java object serialization.
 */
package co.evredor.models

import java.io.Serializable

data class ProductCategory(
    val id: Int = 0,
    val name: String = "",
    val slug: String = ""

) : Serializable
