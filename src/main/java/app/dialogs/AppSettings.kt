/*
 * Groups Android helpers used across screens: measuring the screen, building the API base URL,
 * keeping a persistent device id, starting browser, mail, dialer, share and YouTube intents, and
 * turning model values into French display text. The range and date formatters read their
 * templates from the application instance, so it must exist before they run. formatPriceRange and
 * formatSurfaceRange use the same branching. formatSurfaceRange and formatStayDates delegate to
 * formatInteger and formatDate.
 */
package app.dialogs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import app.remote.AccountRepository
import app.res.ColorIds
import app.res.StringRes
import app.ui.ColorUtils
import fr.sysator.PAPApplication
import fr.sysator.model.DebutFinModel
import fr.sysator.model.MinMaxModel
import java.math.BigInteger
import java.security.MessageDigest
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.UUID

object AppSettings {

    /**
     * From Android R on, the height is the window bounds from the context's WindowManager, and the
     * activity is not used; before R, the activity's deprecated default display metrics are read
     * instead.
     */
    fun screenHeight(activity: FragmentActivity, context: Context): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
            return windowMetrics.bounds.height()
        }
        @Suppress("DEPRECATION")
        val size = DisplayMetrics().also { activity.windowManager.defaultDisplay.getMetrics(it) }
        return size.heightPixels
    }

    /** The width, read the same way as [screenHeight]. */
    fun screenWidth(activity: FragmentActivity, context: Context): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics.bounds.width()
        }
        @Suppress("DEPRECATION")
        return DisplayMetrics().also { activity.windowManager.defaultDisplay.getMetrics(it) }.widthPixels
    }

    /**
     * The API's base URL: the system property "api.url" points it at another server (the backend
     * stand-in of the start command and the tests), else https on the given host.
     */
    fun buildUrl(host: String): String = System.getProperty("api.url") ?: buildHttpsUrl(host)

    /**
     * Only prefixes the scheme; no trailing slash or path is added.
     */
    fun buildHttpsUrl(host: String): String {
        return "https://$host"
    }

    /**
     * The first call finds no value under key uuid in the uuid preferences, so it generates a
     * random UUID and saves it with apply; the value is returned at once while the write completes
     * asynchronously, and later calls return the stored id.
     */
    fun getDeviceUuid(): String {
        val prefs = PreferencesProvider.INSTANCE
        var id = prefs.getPreferences("uuid")
            .getString("uuid", null)
        if (id == null) {
            id = UUID.randomUUID().toString()
            prefs.openEditor("uuid")
                .putString("uuid", id)
                .apply()
        }
        return id
    }

    /**
     * If no app can handle the view intent, ActivityNotFoundException is caught and a short toast
     * is shown instead of a crash.
     */
    fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Un navigateur internet est requis", Toast.LENGTH_SHORT).show()
        }
    }

    fun openEmail(context: Context, email: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Une application de messagerie est requise", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Checks for a dialer with queryIntentActivities instead of catching the exception;
     * ACTION_DIAL only fills in the number and places no call.
     */
    fun dialPhone(context: Context, telephone: String) {
        val uri = "tel:%s".format(telephone).toUri()
        val it = Intent(Intent.ACTION_DIAL, uri)
        if (context.packageManager.queryIntentActivities(it, 0).size == 0) {
            Toast.makeText(context, "Une application téléphone est requise.", Toast.LENGTH_SHORT)
                .show()
        } else {
            context.startActivity(it)
        }
    }

    /**
     * The url travels as EXTRA_TEXT and sujet as the subject; titre becomes the chooser's title.
     */
    fun shareText(context: Context, sujet: String, titre: String, url: String) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, sujet)
        share.putExtra(Intent.EXTRA_TEXT, url)
        val intent = Intent.createChooser(share, titre)
        context.startActivity(intent)
    }

    /**
     * The launch intent only tests whether the YouTube app is installed; if it is, a view intent
     * pinned to that package opens the URL, otherwise openUrl opens it, with its toast fallback.
     */
    fun openYoutubeUrl(context: Context, url: String) {
        val packageName = "com.google.android.youtube"
        val youtubeIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (youtubeIntent != null) {
            Intent(Intent.ACTION_VIEW).apply {
                setPackage(packageName)
                data = url.toUri()
                context.startActivity(this)
            }
        } else {
            openUrl(context, url)
        }
    }

    /**
     * Keeps only digits and dots before toInt, so "12 500 €" becomes "12500" and returns 12500;
     * text toInt rejects, such as one with no digits, is logged and returns 0.
     */
    fun parseFormattedNumber(formattedNum: String): Int {
        try {
            // Supprimer les caractères non numériques et convertir en entier
            return formattedNum.replace(Regex("[^\\d.]"), "").toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    fun sendFcmToken(fcmToken: String) {
        try {
            AccountRepository.INSTANCE.registerFcmToken(fcmToken)
        } catch (e: Exception) {

        }
    }

    /**
     * Removes every asterisk, then finds each single-line **segment** at its first occurrence in
     * the stripped text and gives it the pinkBackground color and bold. For "Prix **bas** ici" the
     * result is "Prix bas ici" with both spans on 5..8.
     */
    fun highlightBoldText(context: Context, text: String): SpannableStringBuilder {
        val boldRegex = "\\*\\*([^\\n]+?)\\*\\*".toRegex()

        val spannableString = SpannableStringBuilder(text.replace("*", ""))
        // Bold segments without their surrounding "**"
        val boldTexts = boldRegex.findAll(text).map { it.value.substring(2, it.value.length - 2) }

        boldTexts.forEach {
            val start = spannableString.indexOf(it)
            val end = start + it.length
            // Skips a segment that is not found, for example one holding a lone asterisk that was
            // stripped.
            if (start >= 0) {
                spannableString.apply {
                    setSpan(
                        ForegroundColorSpan(ColorUtils.resolveColor(context, ColorIds.pinkBackground)),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        return spannableString
    }

    /**
     * The item must already have an icon, or the !! throws; mutate keeps the tint off other users
     * of the same drawable state, and color is a color resource id.
     */
    fun tintMenuIcon(context: Context, item: MenuItem, color: Int) {
        val drawable: Drawable = item.icon!!
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        wrappedDrawable.mutate()
        DrawableCompat.setTint(
            wrappedDrawable,
            ContextCompat.getColor(context, color)
        )
        item.icon = wrappedDrawable
    }


    /**
     * French grouping, so 12500 is formatted as 12 500.
     */
    fun formatInteger(integer : Int?) : String =
        NumberFormat.getInstance(Locale.FRENCH).format(integer)

    /**
     * The suffix is "s" only when count is above 1, so 0 and 1 stay singular.
     */
    fun formatCountWithPlural(count : Int) : String =
        String.format(PAPApplication.getInstance().getString(StringRes.pluralCount), count, if (count > 1) "s" else "")

    /**
     * min and max must both be non-null, because !! dereferences max on every path. Equal positive
     * bounds give one price; two positive bounds give a range; only a positive min gives
     * priceFrom; only a positive max gives priceUpTo; otherwise the result is empty. For example,
     * min 800 and max 1200 fill priceRange with both amounts in euros.
     */
    fun formatPriceRange(prix: MinMaxModel): String {

        // Uses the device-locale currency format, set to euros with no decimals.
        val nf = NumberFormat.getCurrencyInstance()

        val context = PAPApplication.getInstance()
        val min: Int? = prix.min
        val max: Int? = prix.max


        nf.apply {
            maximumFractionDigits = 0
            currency = Currency.getInstance("EUR")
        }


        return if (min!! > 0 && (max!! > 0 && min == max)) nf.format(min)
        else {
            if (min > 0 && max!! > 0) String.format(context.getString(StringRes.priceRange), nf.format(min), nf.format(max))
            else {
                if (min > 0) String.format(context.getString(StringRes.priceFrom), nf.format(min))
                else if (max!! > 0) String.format(context.getString(StringRes.priceUpTo), nf.format(max))
                else ""
            }
        }
    }

    /**
     * debut is always dereferenced, but fin only when debut is positive, so a non-positive debut
     * returns an empty string even if fin is null.
     */
    fun formatStayDates(sejour: DebutFinModel): String {
        val debut: Long? = sejour.debut
        val fin: Long? = sejour.fin
        val context = PAPApplication.getInstance()

        return when {
            (debut!! > 0 && fin!! > 0) -> String.format(
                context.getString(StringRes.stayDates),
                formatDate(debut, "d MMM y"),
                formatDate(fin, "d MMM y")
            )
            else -> ""
        }
    }

    /**
     * Same branching and null rules as formatPriceRange, with amounts grouped by formatInteger.
     */
    fun formatSurfaceRange(surface: MinMaxModel): String {
        val min: Int?= surface.min
        val max: Int? = surface.max

        val context = PAPApplication.getInstance()

        return if (min!! > 0 && (max!! > 0 && min == max)) String.format(context.getString(StringRes.surfaceExact), formatInteger(min))
        else {
            if (min > 0 && max!! > 0) String.format(context.getString(StringRes.surfaceRange), formatInteger(min), formatInteger(max))
            else {
                if (min > 0) String.format(context.getString(StringRes.surfaceFrom), formatInteger(min))
                else if (max!! > 0) String.format(context.getString(StringRes.surfaceUpTo), formatInteger(max))
                else ""
            }
        }
    }
    /**
     * Matches exact, case-sensitive names; any other name, such as Pink, falls back to
     * defaultColor.
     */
    fun colorForegroundRes(color: String): Int {
        return when (color) {
            "pink" -> ColorIds.pinkForeground
            "orange" -> ColorIds.orangeForeground
            "yellow" -> ColorIds.yellowForeground
            "light-green" -> ColorIds.lightGreenForeground
            "light-blue" -> ColorIds.lightBlueForeground
            "purple" -> ColorIds.purpleForeground
            else -> ColorIds.defaultColor
        }
    }
    /**
     * Uses the same names and fallback as colorForegroundRes.
     */
    fun colorBackgroundRes(color: String): Int {
        return when (color) {
            "pink" -> ColorIds.pinkBackground
            "orange" -> ColorIds.orangeBackground
            "yellow" -> ColorIds.yellowBackground
            "light-green" -> ColorIds.lightGreenBackground
            "light-blue" -> ColorIds.lightBlueBackground
            "purple" -> ColorIds.purpleBackground
            else -> ColorIds.defaultColor
        }
    }

    /**
     * time is milliseconds since the epoch; a new formatter is made per call and uses the default
     * time zone.
     */
    fun formatDate(time: Long, format: String): String {
        val date = Date(time)
        val locale = Locale.FRANCE
        return SimpleDateFormat(format, locale).format(date)
    }

    /**
     * BigInteger drops leading zeros, so a digest starting with byte 0x0a prints 31 hex digits;
     * padStart restores all 32.
     */
    fun md5Hex(value: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(value.toByteArray(Charsets.UTF_8))
        return BigInteger(1, digest).toString(16).padStart(32, '0')
    }


    /**
     * Only the exact value vacances gives papvacances; anything else gives pap.
     */
    fun getProductId(produit: String): String {
       return when (produit) {
            "vacances" -> "papvacances"
            else -> "pap"
        }
    }
}
