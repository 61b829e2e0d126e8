/*
 * Shows three intro pages in a ViewPager2 with a dot indicator that follows the selected page. The
 * get-started button turns off the intro flag in Prefs, opens the dashboard and finishes this
 * activity.
 */
package com.wireguard.android.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.wireguard.android.adapters.IntroSliderAdapter
import com.wireguard.android.databinding.ActivityIntroSliderBinding
import com.wireguard.android.fragment.Intro1Fragment
import com.wireguard.android.fragment.Intro2Fragment
import com.wireguard.android.fragment.Intro3Fragment
import com.wireguard.android.util.Prefs

class IntroSliderActivity : BaseAppActivity() {
    private lateinit var binding: ActivityIntroSliderBinding
    private val fragmentList: ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val introSliderAdapter = IntroSliderAdapter(this)
        binding.vpIntroSlider.adapter = introSliderAdapter
        // The adapter gets the list only after it is filled. The indicator count is then read from
        // the adapter's itemCount, so the dots match the pages it reports.
        fragmentList.addAll(listOf(Intro1Fragment(), Intro2Fragment(), Intro3Fragment()))
        introSliderAdapter.setFragmentList(fragmentList)
        binding.indicatorLayout.setIndicatorCount(introSliderAdapter.itemCount)
        // The pager starts on page 0, so the indicator is set to match before any page-change
        // callback arrives.
        binding.indicatorLayout.selectCurrentPosition(0)
        registerListeners()
    }

    private fun registerListeners() {
        binding.vpIntroSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.indicatorLayout.selectCurrentPosition(position)
            }
        })
        binding.btnGetStarted.setOnClickListener {
            // The flag is cleared before leaving, and finish() removes this activity from the back
            // stack, so Back does not return to the intro.
            Prefs(context).isShowIntro = false
            startActivity(Intent(this, DashboardAppActivity::class.java))
            finish()
        }
    }
}
