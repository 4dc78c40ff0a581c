package signup

import android.net.Uri
import android.os.Bundle
import app.dialogs.AppSettings
import app.res.StringRes
import fr.sysator.PAPApplication
import web.WebModel

/** The web page arguments of the site's sign-up page, which sends the new user on to [redirect] once done. */
class SignupUrlBuilder(private val redirect: String?) {

    fun build(): Bundle {
        // The redirect parameter is added only when it is neither null nor empty.
        // appendQueryParameter encodes it.
        val url = Uri.parse(AppSettings.buildHttpsUrl("www.sysator.fr") + "/utilisateur/inscription").buildUpon()
        if (!redirect.isNullOrEmpty()) url.appendQueryParameter("redirect", redirect)
        // "inscription-ok" is the keyword whose address closes the page once sign-up is done.
        return WebModel(url.build().toString(), PAPApplication.instance.getString(StringRes.registerTitle), arrayOf("inscription-ok")).toBundle()
    }
}
