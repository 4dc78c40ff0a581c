package utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController

/** Navigates from this fragment to a destination or action of the nav graph. */
fun Fragment.navigate(id: Int, args: Bundle? = null) = NavigationHelper.navigate(this, id, args)

/** Navigation from a fragment to a destination or action of the nav graph. */
object NavigationHelper {

    // findNavController throws IllegalStateException when the fragment is not hosted by a
    // NavHostFragment.
    fun navigate(fragment: Fragment, id: Int, args: Bundle? = null, navOptions: NavOptions? = null, extras: Navigator.Extras? = null) {
        fragment.findNavController().navigate(id, args, navOptions, extras)
    }

    // The same as navigate with no arguments, options or extras.
    fun navigateTo(fragment: Fragment, id: Int) = navigate(fragment, id)
}

/**
 * Takes no arguments, like navigateTo on NavigationHelper.
 */
fun Fragment.navigateTo(id: Int) = NavigationHelper.navigate(this, id)
