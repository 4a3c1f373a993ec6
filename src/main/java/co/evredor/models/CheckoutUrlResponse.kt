/*
 * Carries one checkout URL string in a single immutable property.
 */
package co.evredor.models

data class CheckoutUrlResponse(val checkout_url: String = "")
