// Stand-in for the Facebook SDK (a sign-in service that is not rebuilt here), written from the app's
// calls: the login callbacks, the access token and the Graph "me" request. The Graph stand-in answers
// for the account its token names ("facebook:<e-mail>").
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

/** Hands a login's outcome to the callback registered on it. */
interface CallbackManager {
    object Factory {
        @JvmStatic
        fun create(): CallbackManager = Callbacks()
    }

    class Callbacks internal constructor() : CallbackManager {
        internal var callback: FacebookCallback<*>? = null
    }
}

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)

    fun onCancel()

    fun onError(error: FacebookException)
}

open class FacebookException(message: String?) : RuntimeException(message)

class AccessToken(val token: String, val permissions: Set<String>)

class GraphResponse(val jsonObject: JSONObject?)

class GraphRequest private constructor(private val accessToken: AccessToken, private val callback: GraphJSONObjectCallback) {
    var parameters = Bundle()

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    /** Answers on the main thread with the requested fields of the token's account (only "email" is known). */
    fun executeAsync() {
        val me = JSONObject()
        // Only email is answered, read from the token; the real Graph API fetches the fields from
        // Facebook's server.
        if (parameters.getString("fields").orEmpty().split(",").contains("email")) {
            me.put("email", accessToken.token.removePrefix("facebook:"))
        }
        Handler(Looper.getMainLooper()).post { callback.onCompleted(me, GraphResponse(me)) }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken, callback: GraphJSONObjectCallback) = GraphRequest(accessToken, callback)
    }
}
