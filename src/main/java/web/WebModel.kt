package web

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the web page screen: the page, its title, and the words of the address that ends it. */
class WebModel(val url: String, val title: String, val keywords: Array<String>? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("url", url)
        putString("title", title)
        putStringArray("keywords", keywords)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WebModel(bundle.getString("url") ?: "", bundle.getString("title") ?: "", bundle.getStringArray("keywords"))
    }
}
