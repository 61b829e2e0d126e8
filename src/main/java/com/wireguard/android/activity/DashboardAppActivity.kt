/*
 * Shows the VPN dashboard: it loads a region list from a web service, lets a premium user pick a
 * region, fetches a WireGuard configuration for it, and switches the first tunnel of the tunnel
 * manager on or off. callWebService picks its request from serviceIndex, and getCallBack sends
 * each reply to handleSuccessResponse or handleFailure. A configuration reply goes through
 * importData, which builds the config text, creates a tunnel and calls tunnelOnOff. The isChecked
 * flags on regionsList are shared state marking the connected region, and setRegionAdapter
 * rebuilds the list, header and on/off control from them. Alongside this it runs in-app update
 * checks, shows ads to non-premium users and posts an ongoing notification while connected.
 */
package com.wireguard.android.activity

import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.wireguard.android.BuildConfig
import com.wireguard.android.MyApplication
import com.wireguard.android.R
import com.wireguard.android.adapters.RegionListAdapter
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import com.wireguard.android.databinding.ActivityDashboardBinding
import com.wireguard.android.databinding.ObservableSortedKeyedArrayList
import com.wireguard.android.model.ObservableTunnel
import com.wireguard.android.models.ConfigurationsResponseModel
import com.wireguard.android.models.ObjectResponse
import com.wireguard.android.models.Region
import com.wireguard.android.models.RegionsResponseModel
import com.wireguard.android.util.CustomAdapterClickListener
import com.wireguard.android.util.ErrorMessages
import com.wireguard.android.util.Helper
import com.wireguard.android.util.NotificationReceiver
import com.wireguard.android.util.Prefs
import com.wireguard.android.webservices.WebServiceHelper
import com.wireguard.android.webservices.Webservice
import com.wireguard.config.BadConfigException
import com.wireguard.config.Config

import java.io.IOException
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardAppActivity : BaseAppActivity(), Webservice, InstallStateUpdatedListener {
    private lateinit var binding: ActivityDashboardBinding
    lateinit var regionsBottomSheetDialog: BottomSheetDialog
    lateinit var regionListAdapter: RegionListAdapter
    lateinit var modelRegionSelect: Region
    var tunnel: ObservableTunnel? = null
    private var webServiceHelper = WebServiceHelper()
    private var selectedRegion: Region? = null
    /**
     * getRegions and getConfigurations are compared against serviceIndex, both to choose the
     * request in callWebService and to choose how handleSuccessResponse reads the reply.
     */
    private var getRegions = 0
    private var getConfigurations = 1
    private var configurationsResponseModel: ConfigurationsResponseModel? = null
    var regionsList = listOf<Region>()
    /**
     * Starts equal to getRegions, so the call in onCreate loads regions; connectRegion switches it
     * to getConfigurations, and this class never sets it back.
     */
    private var serviceIndex = 0
    private lateinit var prefs: Prefs
    /**
     * Filled asynchronously, in onCreate and after the permission result; throughout the class
     * only the entry at index 0 is treated as the tunnel.
     */
    private var tunnels: ObservableSortedKeyedArrayList<String, ObservableTunnel>? = null

    private var appUpdateManager: AppUpdateManager? = null

    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult to recognise the update
     * flow's result.
     */
    private val requestCodeUpdate = 17362

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    var notificationManager: NotificationManagerCompat? = null

    private var updateInfo: AppUpdateInfo? = null

    /**
     * Runs when the user returns from the VPN permission screen. fromPermission tells onResume to
     * skip its reset pass, because returning from that screen also triggers onResume. A declined
     * prompt starts nothing and leaves the reset pass to clear the screen.
     */
    private val permissionActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A declined or cancelled prompt leaves the tunnel state untouched.
        if (it.resultCode != RESULT_OK) return@registerForActivityResult

        lifecycleScope.launch {
            // lifecycleScope runs on Dispatchers.Main.immediate, so the flag is set before the
            // coroutine's first suspension and is already true when onResume runs after this
            // result.
            fromPermission = true
            tunnels = MyApplication.getTunnelManager().getTunnels()

            if (tunnels.isNullOrEmpty()) {
                Log.i("checkTunnelsNullOrEmpty", "checkTunnelsNullOrEmpty")
            } else {
                // Permission was only asked for when switching on, so index 0 is turned on and the
                // notification is posted.
                setTunnelStateWithPermissionsResult(tunnels!![0], true)
                showNotification()
            }
        }

    }
    /**
     * Every exit of onResume's coroutine clears this flag again, so it skips exactly one reset
     * pass.
     */
    var fromPermission = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Initialised before any ad request made by onResume or regionBottomSheet.
        MobileAds.initialize(this) {}
        prefs = Prefs(context!!)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        appUpdateManager = AppUpdateManagerFactory.create(context!!)
        // onStateUpdate receives install progress from here on; onDestroy unregisters it.
        appUpdateManager!!.registerListener(this)
        appUpdateManager!!.appUpdateInfo.addOnCompleteListener {
            Log.i("Home", "Info completed")
        }
        appUpdateManager!!.appUpdateInfo.addOnFailureListener { Log.i("Home", "Info failed: ${it.message}") }

        // May start an immediate update flow or show a blocking dialog before regions arrive.
        checkForUpdate()
        // serviceIndex is still getRegions here, so this first call loads the region list.
        callWebService()


        notificationManager = NotificationManagerCompat.from(context!!)



        // handleSuccessResponse reads tunnels, so which branch it takes depends on whether this
        // coroutine has finished before the regions reply arrives.
        lifecycleScope.launch {

            tunnels = MyApplication.getTunnelManager().getTunnels()
            tunnels!!.forEachIndexed { index, it ->
                Log.i("tunnelstate", tunnels!![index].state.toString())
            }

        }


        // Taps are ignored until a non-empty region list has arrived.
        binding.cvRegions.setOnClickListener {
            if (regionsList.isNotEmpty())
                regionBottomSheet()
        }
    }

    /**
     * Builds a fresh dialog on each call but reuses regionListAdapter, which is lateinit. Callers
     * reach here only once regionsList is non-empty, and handleSuccessResponse always calls
     * setRegionAdapter after filling it.
     */
    private fun regionBottomSheet() {


        // on below line we are inflating a layout file which we have created.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_country, null)


        // Initializing a bottom sheet
        regionsBottomSheetDialog = BottomSheetDialog(this, R.style.bottomSheetDialog)

        // Setting the layout for bottom sheet
        regionsBottomSheetDialog.setContentView(view)

        val rvRegion = regionsBottomSheetDialog.findViewById<RecyclerView>(R.id.rvRegion)

        rvRegion?.adapter = regionListAdapter

        regionListAdapter.notifyDataSetChanged()


        // Premium users get no ad inside the sheet.
        if (prefs.isPremium) {
            regionsBottomSheetDialog.findViewById<AdView>(R.id.adView)?.visibility = View.GONE


        } else {
            regionsBottomSheetDialog.findViewById<AdView>(R.id.adView)?.loadAd(AdRequest.Builder().build())
            regionsBottomSheetDialog.findViewById<AdView>(R.id.adView)?.visibility = View.VISIBLE
        }


        regionsBottomSheetDialog.show()

        // Each region with an endpoint is pinged on its own IO coroutine. setPingFormat writes
        // into the shared Region object, so reassigning the adapter on the main thread rebinds the
        // rows with the new value.
        for (index in regionsList.indices) {

            if (!Helper.isNullOrNaOrEmpty(regionsList[index].endPoint)) {
                CoroutineScope(Dispatchers.IO).launch {

                    setPingFormat(index)
                    // Refresh the list with the measured ping on the main thread
                    withContext(Dispatchers.Main) {
                        rvRegion?.adapter = regionListAdapter
                    }
                }

            }

        }

    }


    private fun importData() {
        lifecycleScope.launch {
            MyApplication.getTunnelManager().getTunnels()
        }
        // Builds the text in WireGuard's section format, with an [Interface] block holding key,
        // address and DNS, then a [Peer] block holding the peer keys, endpoint and allowed IPs.
        // All of these come from the configuration reply.
        val configText =
            ("[Interface]\n\nPrivateKey = " + configurationsResponseModel!!.privateKey + "\n\nAddress = " + configurationsResponseModel!!.address + "\n\nDNS = " + configurationsResponseModel!!.dns
                    + "\n\n \n\n[Peer]\n\nPublicKey = " + configurationsResponseModel!!.publicKey + "\n\nPresharedKey = " + configurationsResponseModel!!.preSharedKey + "\n\nEndpoint = " + configurationsResponseModel!!.endpoint + "\n\nAllowedIPs = " + configurationsResponseModel!!.allowedIPS)
        // Parsing is synchronous, so a parse error reaches handleSuccessResponse as
        // IllegalArgumentException, wrapping the cause, before any tunnel work starts.
        val config = try {
            Config.parse(configText.byteInputStream(StandardCharsets.UTF_8))
        } catch (e: Throwable) {
            when (e) {
                is BadConfigException, is IOException -> throw IllegalArgumentException(
                    "Invalid config passed to ${this::class.java.simpleName}", e
                )
                else -> throw e
            }
        }



        lifecycleScope.launch {
            try {
                // The tunnel is named with a fixed string and tagged with the configuration id and
                // region id. The new tunnel is DOWN, so tunnelOnOff takes its turn-on branch, or
                // asks for VPN permission first.
                tunnel = MyApplication.getTunnelManager().create(
                    configurationsResponseModel!!.id,
                    selectedRegion!!.id,
                    "GetVPN",
                    config
                )
                tunnelOnOff()

            } catch (e: Throwable) {
                Log.d("Error message getTunnelManager", e.message.toString())
                // No tunnel was made, so the region that handleSuccessResponse marks is unmarked
                // again; posted, so it follows that marking even when this runs first.
                binding.root.post {
                    regionsList.forEach { it.isChecked = false }
                    setDisconnected()
                    setRegionAdapter()
                }
            }
        }
    }


    fun setTunnelStateWithPermissionsResult(tunnel: ObservableTunnel, checked: Boolean) {

        // The fuller step in SetTunnelStateWithPermissionsResult.kt also resets the screen and
        // tells the backend when the state change fails.
        lifecycleScope.launch {
            // Returns at once; the state change finishes later in the coroutine.
            setTunnelStateWithPermissionsResult(tunnel, checked, this@DashboardAppActivity)
        }

    }

    /**
     * method to call web-service
     */
    override fun callWebService() {


        /*Check Internet Connection*/
        if (Helper.isOnline(context!!)) {

            /*Calling Loader*/
            val dialog = Helper.dialogLoader(context!!)
            // The reply callback dismisses this loader, on success and on failure alike.
            dialog.show()

            /*Call API According to Service-Index*/
            when (serviceIndex) {

                getRegions -> webServiceHelper.getRegions("0", getCallBack(dialog))

                // selectedRegion must already be set; connectRegion sets it before switching
                // serviceIndex.
                getConfigurations -> webServiceHelper.getConfigurations(
                    selectedRegion!!.id.toString(),
                    getCallBack(dialog)
                )
            }

        } else {
            Helper.dialogAlert(
                context!!,
                getString(R.string.networkError),
                getString(R.string.noInternetConnection)
            ).show()

        }
    }

    /**
     * method to handle callback response
     */
    override fun getCallBack(dialog: Dialog?): Callback<Any> {

        return object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Non-2xx replies go to handleFailure with the HTTP status code.
                if (response.isSuccessful) {
                    handleSuccessResponse(response)
                } else {

                    /*Handle Failure*/
                    handleFailure(response.code(), response.message())
                }

                // The dialog is left alone once the activity is finishing.
                if (!isFinishing) {
                    if (dialog != null && dialog.isShowing) dialog.dismiss()
                }

            }

            /**
             * Transport failures are reported with code 0, since there is no HTTP status.
             */
            override fun onFailure(call: Call<Any>, t: Throwable) {

                /*Handle Failure*/
                handleFailure(0, t.toString())
                Log.e(TAG, t.toString())

                if (!isFinishing) if (dialog != null && dialog.isShowing) dialog.dismiss()
            }

        }

    }

    /**Method to handle Success Response********/
    override fun handleSuccessResponse(response: Response<*>?) {
        // Both replies share the ObjectResponse envelope, in which a responseId of 0 means success
        // and responseDesc carries the message otherwise.
        if (serviceIndex == getRegions) {
            val responseReceived = response?.body() as ObjectResponse<*>?

            if (responseReceived?.response?.responseId == 0) {

                val regionsResponseModel = responseReceived!!.result as RegionsResponseModel?

                val regions = regionsResponseModel!!.regions
                // Only a non-empty list replaces regionsList and enables the region picker.
                if (regions!!.size > 0) {
                    regionsList = regions
                    binding.txtServerCount.text = "${regionsList.size} Servers Available to connect"
                    // Pings run in the background without refreshing the list; their values appear
                    // the next time the adapter binds rows.
                    for (index in regionsList.indices) {

                        if (!Helper.isNullOrNaOrEmpty(regionsList[index].endPoint)) {
                            CoroutineScope(Dispatchers.IO).launch {
                                setPingFormat(index)
                            }
                        }
                    }

                    // Branches on whether a tunnel is known to be up at this moment.
                    if (tunnels.isNullOrEmpty() || (!tunnels.isNullOrEmpty() && tunnels!![0].state != Tunnel.State.UP)) {

                        for (index in regionsList.indices) {


                            if (!tunnels.isNullOrEmpty() && tunnels!![0].state == Tunnel.State.UP) {

                                if (regionsList[index].id == tunnels!![0].regionId) {
                                    regionsList[index].isChecked = true
                                    break
                                }
                            }

                        }

                        setRegionAdapter()

                    } else {
                        // A tunnel is up, so the region whose id equals the tunnel's regionId is
                        // marked; setRegionAdapter then shows that region in the header as
                        // connected.
                        for (index in regionsList.indices) {
                            if (regionsList[index].id == tunnels!![0].regionId) {
                                regionsList[index].isChecked = true
                                break
                            }
                        }

                        setRegionAdapter()

                    }


                } else {
                    binding.txtServerCount.text = "No Server Available to connect"
                    Helper.dialogAlert(
                        context!!,
                        getString(R.string.alert),
                        responseReceived?.response?.responseDesc!!
                    ).show()
                }
            } else {
                binding.txtServerCount.text = "No Server Available to connect"
                Helper.dialogAlert(
                    context!!,
                    getString(R.string.alert),
                    responseReceived?.response?.responseDesc!!
                ).show()
            }
        } else {
            // Configuration reply.
            val responseReceived = response?.body() as ObjectResponse<*>?

            if (responseReceived?.response?.responseId == 0) {
                if (serviceIndex == getConfigurations) {
                    configurationsResponseModel =
                        responseReceived!!.result!! as ConfigurationsResponseModel?

                    // A configuration that does not parse is shown to the user, and no region is
                    // marked.
                    try {
                        importData()
                    } catch (e: IllegalArgumentException) {
                        Helper.dialogAlert(context!!, getString(R.string.alert), ErrorMessages[e]).show()
                        return
                    }


                    // Both paths in connectRegion reach here with selectedRegion unchecked, so
                    // this sets it to true. The loop then leaves that one region marked and clears
                    // every other, keeping at most one region checked.
                    selectedRegion!!.isChecked = !selectedRegion!!.isChecked

                    for (index in regionsList.indices) {

                        if (regionsList[index].id == selectedRegion!!.id) {
                            regionsList[index].isChecked = selectedRegion!!.isChecked
                        } else {
                            regionsList[index].isChecked = false
                        }
                    }
                    setRegionAdapter()
                }
            } else {
                Helper.dialogAlert(
                    context!!,
                    getString(R.string.alert),
                    responseReceived?.response?.responseDesc!!
                ).show()
            }

        }
    }


    /**
     * Helper.ping's text is stripped of spaces and its last two characters are dropped before
     * parsing into pingDSort. For example, "23 ms" becomes "23ms", then "23", then 23.0. Text of
     * two characters or fewer gets 1e10, which sorts after any measured ping.
     */
    private fun setPingFormat(index: Int) {
        regionsList[index].ping = Helper.ping(regionsList[index].endPoint)
        val pingValue = regionsList[index].ping.replace(" ", "")
        if (pingValue.length > 2) {
            regionsList[index].pingDSort = pingValue.substring(0, pingValue.length - 2).toDouble()
        } else {
            regionsList[index].pingDSort = 10000000000.0
        }
    }


    /**Method to handle Failure********/
    override fun handleFailure(code: Int, message: String) {
        // Nothing is reported once the activity is finishing.
        if (!isFinishing) webServiceHelper.handleFailure(context!!, code, message)
    }

    /**
     * Resets the header to the not-connected look. It is used after switching off, after a failed
     * tunnel creation and by onResume's reset pass.
     */
    fun setDisconnected() {
        binding.txtConnection.text =
            resources.getString(R.string.you_re_not_connected)
        binding.txtConnection.setTextColor(ContextCompat.getColor(context!!, R.color.coral))

        Glide.with(applicationContext).load(R.drawable.ic_off)
            .into(binding.imgOnOff)

        binding.llRegionSelected.visibility = View.INVISIBLE
        binding.imgConnection.setImageResource(R.drawable.not_connected)
    }

    /**
     * Header for a connected region, showing its flag icon and name.
     */
    private fun setHeaderConnected(model: Region) {
        Glide.with(applicationContext).load(model.icon)
            .into(binding.imgRegionFlag)
        binding.txtConnection.text =
            resources.getString(R.string.you_re_connected)
        binding.llRegionSelected.visibility = View.VISIBLE
        binding.imgConnection.setImageResource(R.drawable.connected)
        binding.txtConnection.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.sunny_yellow
            )
        )

        Glide.with(applicationContext).load(R.drawable.ic_on)
            .into(binding.imgOnOff)

        binding.txtRegionName.text = model.name
    }
    /**
     * Acts only on the first tunnel. isLogout true forces the off branch even when the tunnel is
     * already DOWN. With no tunnels it only logs.
     */
    private fun  tunnelOnOff(isLogout: Boolean = false) {
        lifecycleScope.launch {
            val tunnelsList = MyApplication.getTunnelManager().getTunnels()
            if (tunnelsList.isNullOrEmpty()) {
                Log.i("checkTunnelsNullOrEmpty", "checkTunnelsNullOrEmpty")
            } else {

                // GoBackend needs VPN consent. prepare returns an Intent when consent is still
                // missing and null otherwise. With an Intent, this call ends here, and the
                // launcher's result turns the tunnel on.
                if (MyApplication.getBackend() is GoBackend) {
                    GoBackend.VpnService.prepare(activity)
                        ?.also {
                            permissionActivityResultLauncher.launch(
                                it
                            )

                            return@launch

                        }
                }


                // Any state other than DOWN counts as on. Switching off also cancels notification
                // 1, resets the header and tells the backend service the VPN id is inactive.
                if (MyApplication.getTunnelManager().getTunnels()[0].state != Tunnel.State.DOWN || isLogout) {
                    setTunnelStateWithPermissionsResult(MyApplication.getTunnelManager().getTunnels()[0], false)
                    notificationManager?.cancel(1)
                    setDisconnected()
                    Helper.updateConfigurationsService(
                        context!!,
                        MyApplication.getTunnelManager().getTunnels()[0].vpnId.toString(),
                        false
                    )
                } else {

                    // Tunnel is DOWN, so it is turned on, the service is told the configuration is
                    // active, and the notification is posted.
                    setTunnelStateWithPermissionsResult(MyApplication.getTunnelManager().getTunnels()[0], true)

                    showNotification()

                }

            }
        }


    }

    /**
     * Makes a new adapter on every call, so the bottom sheet always shows the current flags. The
     * header switches to the first checked region, if there is one.
     */
    fun setRegionAdapter() {
        if (regionsList.isNotEmpty()) {
            regionListAdapter = RegionListAdapter(
                context!!,
                regionsList, R.layout.item_region
            )
            regionAdapterClick()



            for (index in regionsList.indices) {
                if (regionsList[index].isChecked) {
                    setHeaderConnected(regionsList[index])
                    break
                }
            }
            // With no tunnel, or a DOWN one, the control opens the picker. Otherwise it unmarks
            // the checked region, records it as selectedRegion and lets tunnelOnOff switch the
            // tunnel off. If a tunnel is up but no region is checked, the tap does nothing.
            binding.llOnOff.setOnClickListener {
                if (tunnels.isNullOrEmpty() || tunnels!![0].state == Tunnel.State.DOWN) {
                    regionBottomSheet()
                } else {
                    for (index in regionsList.indices) {
                        if (regionsList[index].isChecked) {
                            status = false
                            selectedRegion = regionsList[index]
                            regionsList[index].isChecked = false
                            tunnelOnOff()
                            break
                        }
                    }
                }
            }
        }

    }

    private var status = false
    /**
     * Taps on the already-checked region are ignored. Non-premium users are sent to the
     * subscription screen instead of connecting.
     */
    fun regionAdapterClick() {
        regionListAdapter.setOnItemClickListener(object : CustomAdapterClickListener<Region> {
            override fun onItemClick(v: View, model: Region) {


                regionsBottomSheetDialog.dismiss()
                if (!model.isChecked) {
                    modelRegionSelect = model


                    if (prefs.isPremium) {
                        connectRegion(model)
                    } else {
                        startActivityNotFinish(SubscriptionAppActivity::class.java)

                    }
                }
            }

        })


    }

    /**
     * Records the choice first, because the configuration request reads selectedRegion.id.
     */
    private fun connectRegion(model: Region) {
        selectedRegion = model
        val checkedIndex = regionsList.indexOfFirst {
            it.isChecked
        }
        // Another region is marked, so the tunnel is switched off and the flags cleared first. The
        // configuration request for the new region is sent 2000 ms later, behind a loader, so it
        // follows the asynchronous off switch started by tunnelOnOff.
        if (checkedIndex != -1 && regionsList[checkedIndex].isChecked) {

            status = false
            for (index in regionsList.indices) {
                if (regionsList[index].isChecked) {
                    regionsList[index].isChecked = false
                }
            }

            tunnelOnOff()
            val dialog = Helper.dialogLoader(context!!)
            dialog.show()

            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
                serviceIndex = getConfigurations
                callWebService()

            }, 2000)


        } else {

            if (model.isChecked) {
                status = false
                tunnelOnOff()
            } else {
                // No region is marked, so the configuration is fetched directly; its reply creates
                // and starts the tunnel.
                status = true
                serviceIndex = getConfigurations
                callWebService()
            }

        }

    }

    /**
     * Requires selectedRegion to be set; connectRegion, the on/off control or the permission path
     * set it before the tunnel is turned on. The region name is logged as a Firebase analytics
     * event.
     */
    fun showNotification() {
        configurationsResponseModel?.let {
            Helper.updateConfigurationsService(context!!, it.id.toString(), true)
        }

        val bundle = Bundle()

        bundle.putString("VPNLocation", selectedRegion!!.name)
        firebaseAnalytics.logEvent("Location", bundle)

        val smallView = RemoteViews(packageName, R.layout.notification_collapsed)
        // The disconnect control broadcasts to NotificationReceiver.
        smallView.setOnClickPendingIntent(R.id.txtDisconnect, PendingIntent.getBroadcast(
            this, 0, Intent(this, NotificationReceiver::class.java), PendingIntent.FLAG_IMMUTABLE))

        val notification = NotificationCompat.Builder(this, "notificationChannel")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(smallView)
            .setOngoing(true)
            .build()

        // Id 1 is the same id that tunnelOnOff and onResume cancel.
        notificationManager!!.notify(1, notification)
    }

    override fun onResume() {
        Helper.checkSubscription(context)
        if (prefs.isPremium) {
            binding.adView.visibility = View.GONE

            binding.rlBrowse.visibility = View.VISIBLE
            // Premium users get a button that opens a web page in a browser.
            binding.btnBrowse.setOnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://provider.example/")
                )
                startActivity(intent)
            }

        } else {
            binding.adView.loadAd(AdRequest.Builder().build())
            binding.adView.visibility = View.VISIBLE

            binding.rlBrowse.visibility = View.GONE
        }
        Helper.isSubPage = false
        Helper.navigationDrawer(context!!, binding)
        // Resumes an immediate update already in progress, so the user cannot return to the screen
        // mid-update.
        appUpdateManager!!
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    try {

                        appUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            requestCodeUpdate
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }

        Log.i("onResume", "onResume")


        // Reset pass: it is skipped after the permission result, before regions load, with no
        // tunnel, or while the tunnel is not DOWN. Otherwise the tunnel has gone down while the
        // screen may still show it connected, so the notification, service status, header and
        // region flags are all cleared.
        lifecycleScope.launch {
            if (fromPermission || regionsList.isEmpty()) {
                fromPermission = false
                return@launch
            }

            if (MyApplication.getTunnelManager().getTunnels().isEmpty()) {
                fromPermission = false
                return@launch
            }


            if (MyApplication.getTunnelManager().getTunnels()[0].state != Tunnel.State.DOWN) {
                fromPermission = false
                return@launch
            }

            notificationManager?.cancel(1)
            Helper.updateConfigurationsService(context!!, MyApplication.getTunnelManager().getTunnels()[0].vpnId.toString(), false)
            setDisconnected()


            for (index in regionsList.indices) {
                if (regionsList[index].isChecked) {
                    regionsList[index].isChecked = false
                }
            }
            setRegionAdapter()
            fromPermission = false

        }
        super.onResume()
    }

    override fun onDestroy() {
        // Pairs with registerListener in onCreate.
        appUpdateManager!!.unregisterListener(this)
        Log.i("onDestroy", "onDestroy")

        super.onDestroy()
    }

    override fun onStateUpdate(installState: InstallState) {
        // Only a completed download is logged; no other status triggers any action.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Log.i(TAG, "download complete")
        } else if (installState.installStatus() == InstallStatus.INSTALLED) {
        }
    }

    /**
     * Starts an immediate update when the store allows one. Otherwise, if the store's version code
     * is higher than this build's, a non-cancelable dialog appears whose dismissal opens the store
     * listing and finishes the activity.
     */
    private fun checkForUpdate() {
        appUpdateManager!!
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        // Kept in a field; the flow is started at once with the same info.
                        updateInfo = appUpdateInfo
                        startForInAppUpdate(appUpdateInfo)

                    } else if (BuildConfig.VERSION_CODE < appUpdateInfo.availableVersionCode()) {
                        // Notify user now to update their app
                        val dialog = Helper.dialogAlert(
                            context!!,
                            resources.getString(R.string.update),
                            resources.getString(R.string.update_message),
                            false,
                            btnText = resources.getString(R.string.google_play)
                        )
                        dialog.show()
                        dialog.setCancelable(false)
                        dialog.setOnDismissListener {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(resources.getString(R.string.app_link_play_store))
                            )
                            startActivity(intent)
                            finish()
                        }


                    }
                } else {
                    Log.i(TAG, "Home Update not available")
                }
            }
    }

    private fun startForInAppUpdate(appUpdateInfo: AppUpdateInfo?) {
        // Failures to start the flow are only logged, leaving the app usable.
        try {
            appUpdateManager!!.startUpdateFlowForResult(
                appUpdateInfo!!,
                AppUpdateType.IMMEDIATE,
                this,
                requestCodeUpdate
            )
        } catch (e: Exception) {
            Log.i(TAG, "msg: ${e.message}")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestCodeUpdate) {
            // Cancelling the immediate update shows the same blocking store dialog as
            // checkForUpdate, which ends the activity when dismissed.
            if (resultCode == RESULT_CANCELED) {

                val dialog = Helper.dialogAlert(
                    context!!,
                    resources.getString(R.string.update),
                    resources.getString(R.string.update_message),
                    false,
                    btnText = resources.getString(R.string.google_play)
                )
                dialog.show()
                dialog.setCancelable(false)
                dialog.setOnDismissListener {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(resources.getString(R.string.app_link_play_store))
                    )
                    startActivity(intent)
                    finish()
                }
            }
        }

        Log.i(TAG, "request code: $requestCode, result code: $resultCode")

    }

    @Deprecated("Deprecated in Java", ReplaceWith("moveTaskToBack(true)"))
    override fun onBackPressed() {
        // The task moves to the background instead of finishing, so the activity and its region
        // state stay alive.
        moveTaskToBack(true)
    }

}
