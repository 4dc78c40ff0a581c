/*
 * Publishes online status as a StateFlow. refreshConnectionState registers this object once as the
 * default network callback and sets the value from the active network's capabilities; after that,
 * onAvailable and onLost overwrite it.
 */
package app.dialogs

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object NetworkMonitor : ConnectivityManager.NetworkCallback() {

    /**
     * Starts true, so collectors see connected until the first refresh.
     */
    private val connectedState = MutableStateFlow(true)

    private var callbackRegistered = false

    fun getConnectedState(): StateFlow<Boolean> = connectedState

    fun refreshConnectionState(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (!callbackRegistered) {
            manager.registerDefaultNetworkCallback(this)
            callbackRegistered = true
        }

        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // Online requires both internet and validated capabilities; with no active network, the
        // result is false.
        connectedState.value = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * Sets true without the capability checks that refresh applies.
     */
    override fun onAvailable(network: Network) {
        connectedState.value = true
    }

    override fun onLost(network: Network) {
        connectedState.value = false
    }
}
