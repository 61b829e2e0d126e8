package com.wireguard.android.fragment

import androidx.fragment.app.Fragment
import com.wireguard.android.R

/**
 * Page 3 of the intro.
 */
class Intro3Fragment : Fragment(R.layout.fragment_intro3)
