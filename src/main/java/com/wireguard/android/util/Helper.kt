/*
 * Shared helpers for connectivity, ping timing, input validation, dialogs, the dashboard drawer,
 * links, subscription state and time formatting, all in one singleton. checkSubscription drives
 * the largest flow. It connects to Play Billing and stores the first active subscription in Prefs.
 * Failing that, it reports the first tunnel as off through updateConfigurationsService, turns that
 * tunnel down, cancels notification 1 and clears the stored purchase with resetSharedPreferences.
 * isSubPage is public mutable state that openUrl sets.
 */
package com.wireguard.android.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wireguard.android.BuildConfig
import com.wireguard.android.MyApplication
import com.wireguard.android.R
import com.wireguard.android.activity.SubscriptionAppActivity
import com.wireguard.android.backend.Tunnel
import com.wireguard.android.databinding.ActivityDashboardBinding
import com.wireguard.android.models.ConfigurationsResponseModel
import com.wireguard.android.models.ObjectResponse
import com.wireguard.android.webservices.WebServiceHelper
import com.wireguard.android.webservices.parameters.UpdateConfigurations

import androidx.core.app.NotificationManagerCompat

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object Helper {
    /**
     * Set to true by openUrl once the link opens in its preferred browser package; nothing here
     * sets it back to false.
     */
    var isSubPage = false

    /**
     * Reports whether the active network can be used. On API 23 and later, cellular or Wi-Fi
     * return true at once. Otherwise the result is simply whether the active network has
     * capabilities, so ethernet or any other transport also gives true, and no capabilities gives
     * false.
     */
    fun isOnline(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and later read the active network's capabilities; older devices use the
        // deprecated activeNetworkInfo path.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A null result here means there is no usable active network, and the method ends with
            // false.
            val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
            if (networkCapabilities != null) {
                when {
                    // Cellular is tested first, so a network with several transports logs only the
                    // first match.
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        Log.i("isOnlineCheck", "NetworkCapabilities.TRANSPORT_CELLULAR")
                        return true
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        Log.i("isOnlineCheck", "NetworkCapabilities.TRANSPORT_WIFI")
                        return true
                    }
                    // Ethernet only logs and falls through to the non-null check below, which
                    // still returns true.
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        Log.i("isOnlineCheck", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    }
                }
            }
            networkCapabilities != null
        } else {
            isNetworkConnected(context)
        }
    }

    /**
     * Fallback for devices before API 23: online means the active NetworkInfo exists and is
     * connected or connecting. Any exception is logged and leaves the result false.
     */
    private fun isNetworkConnected(context: Context): Boolean {
        var isOnline = false
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            isOnline = networkInfo != null && networkInfo.isConnectedOrConnecting
            Log.i("isOnlineCheck", "context.getSystemService(Context.CONNECTIVITY_SERVICE")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("isOnlineCheck", e.toString())
        }
        return isOnline
    }

    /**
     * Runs the system ping binary once against ipAddress and returns the text after "time=" on the
     * second output line. For example, "64 bytes from host: icmp_seq=1 time=12.3 ms" gives "12.3
     * ms". It returns an empty string when the output has fewer than two lines, has no "time=", or
     * reading throws an IOException. It blocks until the process output ends.
     */
    fun ping(ipAddress: String): String {
        var response = ""
        try {
            // The exit code is never checked; only standard output is parsed.
            val pingCommand = Runtime.getRuntime().exec("/system/bin/ping -c 1 $ipAddress")
            val reader = BufferedReader(InputStreamReader(pingCommand.inputStream))
            var length: Int
            val buffer = CharArray(4096)
            val output = StringBuffer()
            // Reads in 4096-char chunks until read reports the end of the stream with -1.
            while (reader.read(buffer).also { length = it } > 0) {
                output.append(buffer, 0, length)
            }
            reader.close()

            // The round-trip time follows "time=" on the second line of the ping output
            val lines = output.toString().split("\n")
            if (lines.size > 1) {
                val rttParts = lines[1].split("time=")
                if (rttParts.size > 1) {
                    // Keeps everything after the first "time=", including the unit.
                    response = rttParts[1]
                    Log.i("ping", "Ping: ${rttParts[1]}  ${lines[1]}")
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
            Log.i("ping", e.message!!)
        }
        return response
    }

    /**
     * Treats null, empty, "N/A", "0", "0.0" and "null" (letters compared case-insensitively) as
     * having no value. Anything else, such as "0.00" or whitespace-only text, counts as present.
     */
    fun isNullOrNaOrEmpty(value: String?): Boolean {
        return (value == null
                || value.equals("N/A", ignoreCase = true)
                || value.isEmpty()
                || value.equals("0", ignoreCase = true)
                || value.equals("0.0", ignoreCase = true)
                || value.equals("null", ignoreCase = true))
    }

    /**
     * Builds a loader dialog that can't be cancelled and has a transparent window background; the
     * caller must show it and dismiss it.
     */
    fun dialogLoader(context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.setCancelable(false);
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_loader)
        return dialog
    }

    /**
     * Builds an alert bottom sheet without showing it; both the OK button and the close icon
     * dismiss it. context must be an Activity because its layout inflater is used, and any other
     * Context makes the cast throw. When isShowIcon is false the icon view is removed from layout,
     * whatever ic_icon holds.
     */
    fun dialogAlert(
        context: Context,
        title: String = context.getString(R.string.alert),
        message: String,
        isShowIcon: Boolean = true,
        ic_icon: Int = R.drawable.ic_error,
        btnText: String = context.getString(R.string.ok)
    ): BottomSheetDialog {
        val view = (context as Activity).layoutInflater.inflate(
            R.layout.dialog_alert, null
        )
        val dialog = BottomSheetDialog(context, R.style.bottomSheetDialog)
        dialog.setContentView(view)
        dialog.findViewById<ImageView>(R.id.imgIcon)?.setImageResource(ic_icon)
        if (!isShowIcon){ dialog.findViewById<ImageView>(R.id.imgIcon)?.visibility = View.GONE }
        dialog.findViewById<TextView>(R.id.txtTitle)?.text = title
        dialog.findViewById<TextView>(R.id.txtMessage)?.text = message
        dialog.findViewById<Button>(R.id.btnOk)?.text = btnText
        dialog.findViewById<Button>(R.id.btnOk)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<ImageView>(R.id.imgClose)?.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    /**
     * Attaches a TextWatcher that reruns validation after every edit. The InputValidator check is
     * chosen by the EditText's id: email, password or new password, or name. When a password
     * changes, the paired confirm field's message and background are cleared. Emptying the field
     * clears textView's message and restores the default background. For ids that match no check,
     * only that clearing happens.
     */
    fun textWatcher(
        inputValidator: InputValidator,
        editText: EditText,
        textView: TextView,
        allowPattern: Boolean = true,
        editTextConfirm: EditText? = null,
        textViewConfirm: TextView? = null,
        isLogin: Boolean = false,
        nameExist: String = ""
    ) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editText.text != null && editText.text!!.isNotEmpty()) {
                    if (editText.id == R.id.edEmailAddress) {
                        inputValidator.isValidEmail(editText, textView)
                    }
                    if (editText.id == R.id.edPassword || editText.id == R.id.edNewPassword) {
                        inputValidator.isValidPassword(editText, textView, allowPattern, isLogin)
                        // The confirm pair is touched only when both the field and its message
                        // view were given.
                        if (textViewConfirm != null && editTextConfirm != null) {
                            textViewConfirm.text = ""
                            editTextConfirm.setBackgroundResource(R.drawable.drawable_edit)
                        }
                    }
                    if (editText.id == R.id.edName) {
                        inputValidator.isValidName(editText, textView, nameExist)
                    }
                }
                if (editText.text == null || editText.text!!.isEmpty()) {
                    textView.text = ""
                    editText.setBackgroundResource(R.drawable.drawable_edit)
                }
            }
        })
    }

    /**
     * Sends vpnId and status to the server in an UpdateConfigurations request, with "0" as the
     * second field. A response that isn't successful, or a network failure, makes a new recursive
     * call with retries - 1, so the default of 3 allows up to four requests. A successful response
     * is only logged, whatever responseId its body carries.
     */
    fun updateConfigurationsService(context: Context, vpnId: String, status: Boolean = false, retries: Int = 3) {
        // Each attempt builds its own loader dialog; the callbacks dismiss it only if it is
        // showing.
        val dialog = dialogLoader(context)
        val updateConfigurations = UpdateConfigurations(vpnId, "0", status)
        val mWebServiceHelper = WebServiceHelper()
        mWebServiceHelper.updateConfigurations(updateConfigurations, object : Callback<ObjectResponse<ConfigurationsResponseModel>> {
            override fun onResponse(
                call: Call<ObjectResponse<ConfigurationsResponseModel>>,
                response: Response<ObjectResponse<ConfigurationsResponseModel>>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.response?.responseId == 0) {
                        Log.i("updateConfigurationsService", "$status ${response.body()?.response?.responseId} $vpnId")
                    } else {
                        Log.i("updateConfigurationsService", "$status ${response.body()?.response?.responseId} $vpnId")
                    }
                } else {
                    // Unsuccessful requests are sent again, up to retries more times
                    if (retries > 0) updateConfigurationsService(context, vpnId, status, retries - 1)
                    Log.i("updateConfigurationsService", "$status ${response.message()}")
                }
                if (dialog.isShowing)
                    dialog.dismiss()
            }

            override fun onFailure(call: Call<ObjectResponse<ConfigurationsResponseModel>>, t: Throwable) {
                // Network failures are also retried at once, within the same limit.
                if (retries > 0) updateConfigurationsService(context, vpnId, status, retries - 1)
                Log.i("updateConfigurationsService", "$status $t $vpnId")
                if (dialog.isShowing)
                    dialog.dismiss()
            }
        })
    }

    /**
     * Wires the dashboard drawer. The menu icon and the title text open it, and the privacy and
     * subscription rows close it before they navigate. The version label shows name and code
     * joined by a plus sign, for example 2.1+21.
     */
    fun navigationDrawer(context: Context, binding: ActivityDashboardBinding) {
        binding.imgMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.relLayout)
        }
        binding.imgText.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.relLayout)
        }
        // The empty listener makes the drawer panel take taps, so they do not reach the content
        // behind it.
        binding.relLayout.setOnClickListener { }
        binding.trPrivacy.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.relLayout)
            openUrl(context, "https://appsite.example/privacy-policy/")
        }
        binding.trSubscription.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.relLayout)
            context.startActivity(Intent(context, SubscriptionAppActivity::class.java))
        }
        binding.txtVersion.text = "Version ${BuildConfig.VERSION_NAME}+${BuildConfig.VERSION_CODE}"
    }

    /**
     * Opens the URL in a new task, first aimed at one fixed browser package so it can start from
     * any Context. Only a successful first launch sets isSubPage.
     */
    fun openUrl(context: Context, value: String) {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(value))
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.setPackage("com.android.chrome")
        try {
            context.startActivity(i)
            isSubPage = true
        } catch (e: ActivityNotFoundException) {
            // Falls back to any browser; with none, the link is not opened.
            i.setPackage(null)
            try {
                context.startActivity(i)
            } catch (e: ActivityNotFoundException) {
                Log.i("openUrl", e.toString())
            }
        }
    }

    /**
     * Refreshes the stored subscription state from Play Billing. After a successful connection it
     * queries subscription purchases and saves the first PURCHASED entry that has products: token,
     * product id, type, purchase time and the premium flag. With no such purchase, or a setup
     * result other than OK, it tears down the first tunnel, cancels notification 1 and resets
     * Prefs. A null context throws at the builder. Purchase updates are ignored by the listener.
     */
    fun checkSubscription(context: Context?) {
        val mPrefs = Prefs(context)
        val purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult, purchases -> }
        val billingClient = BillingClient.newBuilder(context!!)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val queryPurchasesParams = QueryPurchasesParams
                        .newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                    billingClient.queryPurchasesAsync(queryPurchasesParams
                    ) { _, purchases ->
                        val purchased = purchases.filter {
                            // Purchases in other states, such as pending, are left out, and
                            // requiring products keeps the products[0] reads below in range.
                            it.purchaseState == Purchase.PurchaseState.PURCHASED && it.products.isNotEmpty()
                        }
                        if (purchased.isNotEmpty()) {
                            mPrefs.setString(
                                context.getString(R.string.shared_pref_purchased_token),
                                purchased[0].purchaseToken
                            )
                            mPrefs.setString(
                                context.getString(R.string.shared_pref_purchased_product_id),
                                purchased[0].products[0]
                            )
                            // The sub type comes from the product's position in the subscriptions
                            // array: index 0 is saved with the monthly name and index 1 with the
                            // yearly name. Any other id leaves the earlier sub type as it was.
                            if (purchased[0].products[0] == context.resources.getStringArray(R.array.subscriptions)[0]) {
                                mPrefs.setString(
                                    context.getString(R.string.shared_pref_sub_type),
                                    context.getString(R.string.subscription_monthly_name)
                                )
                            } else if (purchased[0].products[0] == context.resources.getStringArray(R.array.subscriptions)[1]) {
                                mPrefs.setString(
                                    context.getString(R.string.shared_pref_sub_type),
                                    context.getString(R.string.subscription_yearly_name)
                                )
                            }
                            mPrefs.purchaseTime = purchased[0].purchaseTime
                            mPrefs.isPremium = true
                        } else {
                            // The tunnel work runs in applicationScope. Only the first tunnel from
                            // getTunnels is reported as off and stopped, and nothing happens when
                            // the list is empty.
                            applicationScope.launch {
                                if (MyApplication.tunnelManager.getTunnels().isNotEmpty()) {
                                    updateConfigurationsService(
                                        context,
                                        MyApplication.tunnelManager.getTunnels()[0].vpnId.toString(),
                                        false
                                    )
                                    MyApplication.tunnelManager.getTunnels()[0].setStateAsync(
                                        Tunnel.State.of(false)
                                    )
                                }
                            }
                            val mNotificationManager: NotificationManagerCompat =
                                NotificationManagerCompat.from(context)
                            // The notification is cancelled and Prefs reset right away, without
                            // waiting for the launched tunnel work to finish.
                            mNotificationManager.cancel(1)
                            resetSharedPreferences(mPrefs, context)
                        }
                    }
                } else {
                    // The same teardown as for no purchase, used when billing setup does not
                    // return OK.
                    applicationScope.launch {
                        if (MyApplication.tunnelManager.getTunnels().isNotEmpty()) {
                            updateConfigurationsService(
                                context,
                                MyApplication.tunnelManager.getTunnels()[0].vpnId.toString(),
                                false
                            )
                            MyApplication.tunnelManager.getTunnels()[0].setStateAsync(
                                Tunnel.State.of(false)
                            )
                        }
                    }
                    val mNotificationManager: NotificationManagerCompat =
                        NotificationManagerCompat.from(context)
                    mNotificationManager.cancel(1)
                    resetSharedPreferences(mPrefs, context)
                }
            }

            // A disconnect is ignored and not reconnected, so a later check needs a new call to
            // checkSubscription.
            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Puts Prefs back in the non-premium state: purchase time 0, sub type "No Subscription", empty
     * token and product id, and isPremium false.
     */
    fun resetSharedPreferences(mPrefs: Prefs, context: Context) {
        mPrefs.purchaseTime = 0
        mPrefs.setString(
            context.getString(R.string.shared_pref_sub_type),
            "No Subscription"
        )
        mPrefs.setString(context.getString(R.string.shared_pref_purchased_token), "")
        mPrefs.setString(context.getString(R.string.shared_pref_purchased_product_id), "")
        mPrefs.isPremium = false
    }

    /**
     * Builds a dd/MM/yyyy expiry string from today's date. The date is first moved back one month.
     * It then moves forward one month for the first id in the subscriptions array, or one year for
     * any other id. For example, on day 15 of the third month the monthly result is 15/03 of this
     * year, and the yearly one is 15/02 of next year. Calendar is lenient, so in the first month
     * the step back rolls into the previous year.
     */
    fun getExpiryDate(context: Context, subscriptionId: String, purchaseTime: Long): String {
        val purchaseCalendar = Calendar.getInstance()
        purchaseCalendar.time = Date(purchaseTime)
        val year = purchaseCalendar.get(Calendar.YEAR)
        val currentCalendar = Calendar.getInstance()
        currentCalendar.set(
            currentCalendar.get(Calendar.YEAR),
            currentCalendar.get(Calendar.MONTH) - 1, currentCalendar.get(Calendar.DAY_OF_MONTH))
        if (subscriptionId == context.resources.getStringArray(
                R.array.subscriptions
            )[0]
        )
            currentCalendar.add(Calendar.MONTH, 1)
        else
            currentCalendar.add(Calendar.YEAR, 1)

        val mYear = currentCalendar.get(Calendar.YEAR)
        // Calendar months start at 0, so 1 is added for display.
        val mMonth = currentCalendar.get(Calendar.MONTH) + 1
        val mDay = currentCalendar.get(Calendar.DAY_OF_MONTH)
        return "${formatString(
            mDay.toLong()
        )}/${formatString(
            mMonth.toLong()
        )}/${mYear}"
    }

    /**
     * Zero-pads to at least two digits with the default locale: 7 gives "07" and 123 stays "123".
     */
    fun formatString(value: Long): String {
        return String.format("%02d", value)
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds: 3725 gives 01:02:05. Hours are
     * not capped at 24, so 90000 gives 25:00:00.
     */
    @SuppressLint("DefaultLocale")
    fun formatTime(totalSecs: Long): String {
        val hours: Long = totalSecs / 3600
        val minutes = totalSecs % 3600 / 60
        val seconds = totalSecs % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
}
