/*
 * Supplies the seven setup pages to a ViewPager2, building a new fragment for each position from 0
 * to 6 in a fixed order.
 */
package com.zenvitec.billiscore

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPageAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        // Must match the number of when branches below; a larger count would make createFragment
        // throw for each extra position.
        return 7
    }

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        return when (position) {
            0 -> SetupTableFragment.newInstance()
            1 -> SetupSoundFragment.newInstance()
            2 -> SetupMemberFragment.newInstance()
            3 -> SetupConnectFragment.newInstance()
            4 -> SetupCameraFragment.newInstance()
            5 -> SetupOptionFragment.newInstance()
            6 -> SetupDeviceFragment.newInstance()

            else -> throw IllegalArgumentException("일치하는 postion에 해당하는 Fragment가 존재하지 않습니다.")
        }
    }
}
