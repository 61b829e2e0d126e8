package com.wireguard.android.activity

import android.os.Bundle
import com.wireguard.android.databinding.ActivitySplashBinding
import com.wireguard.android.util.Prefs

/**
 * The launcher: opens the intro until it has been read once, the dashboard after that.
 */
class SplashActivity : BaseAppActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startActivity(if (Prefs(context).isShowIntro) IntroSliderActivity::class.java else DashboardAppActivity::class.java)
    }
}
