package fr.sysator.data.model

import com.google.gson.JsonElement as j_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Token fields are nullable, so a response without tokens still deserializes; callers must check
 * for null before using either token.
 */
data class Authentication(val success: Boolean, val message: j_2?, @field:c_2("access_token") val accessToken: String?, @field:c_2("refresh_token") val refreshToken: String?)
