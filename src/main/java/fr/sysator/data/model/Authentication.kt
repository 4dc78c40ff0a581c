/*
 * Gson model of an authentication response: a success flag, a message kept as a raw JsonElement of
 * any JSON shape, and nullable access and refresh tokens.
 */
package fr.sysator.data.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class Authentication(val success: Boolean, val message: JsonElement?, @field:SerializedName("access_token") val accessToken: String?, @field:SerializedName("refresh_token") val refreshToken: String?)
