package com.wireguard.android.fragment

import androidx.fragment.app.Fragment
import com.wireguard.android.R

/**
 * Page 1 of the intro.
 */
class Intro1Fragment : Fragment(R.layout.fragment_intro1)
