package web

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of a web page screen: its address, its title, and the words whose presence in a loaded address closes it. */
data class WebModel(val url: String, val title: String, val keywords: Array<String>?) : NavArgs {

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
