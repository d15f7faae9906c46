/*
 * Publishes connectivity as LiveData. On becoming active it posts the current state from
 * isInternetAvailable. It then registers a network callback that posts true on onAvailable and
 * false on onLost, and unregisters it when inactive. connectivityManagerCallback stores the
 * callback in networkCallback, so onInactive depends on onActive having run first.
 */
package com.zenvitec.billiscore.util

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData

class NetworkConnection (private val context: Context): LiveData<Boolean>() {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateConnection()
        }
    }
    override fun onActive() {
        super.onActive()
        // Posts the present state first so observers get a value before any callback fires.
        updateConnection()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            // API 24 and above follow the system default network; older devices register a request
            // limited to cellular, Wi-Fi and Ethernet.
            connectivityManager.registerDefaultNetworkCallback(connectivityManagerCallback())
        else lollipopNetworkRequest()

    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun lollipopNetworkRequest() {
        val requestBuilder = NetworkRequest.Builder().addTransportType(
            NetworkCapabilities.TRANSPORT_CELLULAR
        ).addTransportType(
            NetworkCapabilities.TRANSPORT_WIFI
        ).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)

        connectivityManager.registerNetworkCallback(requestBuilder.build(), connectivityManagerCallback())
    }

    private fun connectivityManagerCallback(): ConnectivityManager.NetworkCallback {
        // Each call builds a new callback and overwrites the field, so only the latest one can be
        // unregistered in onInactive.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                super.onLost(network)
                // postValue is used rather than setValue because network callbacks are not
                // delivered on the main thread.
                postValue(false)
            }

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                postValue(true)
            }
        }
        return networkCallback
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun isInternetAvailable(): Boolean {

        var result = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            result = false
            // With no active network or no capabilities the result is false; otherwise only the
            // transport type is checked, not whether the internet is actually reachable.
            val networkCapabilities = connectivityManager.activeNetwork ?: return false
            val actNw = connectivityManager.getNetworkCapabilities(networkCapabilities) ?: return false
            result = when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }
        else{
            connectivityManager.run {
                // Below API 23 the NetworkInfo type decides, and a null active network leaves
                // result false.
                connectivityManager.activeNetworkInfo?.run {
                    result= when(type)
                    {
                        ConnectivityManager.TYPE_WIFI -> true
                        ConnectivityManager.TYPE_MOBILE -> true
                        ConnectivityManager.TYPE_ETHERNET -> true
                        else -> false
                    }
                }
            }
        }
        return result
    }

    private fun updateConnection() {
        val connected = isInternetAvailable()
        postValue(connected)
    }

    private lateinit var networkCallback : ConnectivityManager.NetworkCallback
}
