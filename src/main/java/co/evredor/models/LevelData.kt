/*
 * One VIP package row, as listed on the VIP screen.
 */
package co.evredor.models

/**
 * One VIP package: its id, name, price and daily task count (share).
 */
data class LevelData(
    val id: String = "",
    val packagename: String = "",
    val packageamount: String = "",
    val share: String = ""
) {
    /**
     * Text views and string templates show the package name rather than every field.
     */
    override fun toString(): String = packagename
}
