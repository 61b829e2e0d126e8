package com.wireguard.android.fragment

import androidx.fragment.app.Fragment
import com.wireguard.android.R

/**
 * Page 2 of the intro.
 */
class Intro2Fragment : Fragment(R.layout.fragment_intro2)
