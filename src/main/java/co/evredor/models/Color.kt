/*
 * Serializable mutable color record; every field is nullable and optional.
 */
package co.evredor.models

import java.io.Serializable

data class Color(
    var color_name: Int? = null,
    var isSelected: Boolean? = false,
    var color: String? = null,
    var id: Int? = null
) : Serializable
