/*
 * Groups a provider name, a code and an email as one value.
 */
package fr.sysator.model

data class ProviderAuthModel(
    val provider :String,
    val code:String,
    val email:String)
