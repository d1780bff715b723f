/*
 * Feeds the onboarding ViewPager2: the page count comes from the activity, and createFragment
 * builds a new fragment for each position, as FragmentStateAdapter expects.
 */
package com.fenrotor.identifier.plantcare.app.onbordingnew

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenrotor.identifier.plantcare.app.onbording.OnboardingPageOneFragment
import com.fenrotor.identifier.plantcare.app.onbording.OnboardingPageThreeFragment
import com.fenrotor.identifier.plantcare.app.onbording.OnboardingPageTwoFragment

/**
 * The onboarding pager's pages: the three onboarding page fragments, in order.
 */
class OnboardingPagerAdapter(val activity: OnBordingActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.pageCount

    override fun createFragment(position: Int): Fragment {
        // Every position from 2 up gets page three: with pageCount 4, positions 2 and 3 both show
        // it.
        return when (position) {
            0 -> OnboardingPageOneFragment()
            1 -> OnboardingPageTwoFragment()
            else -> OnboardingPageThreeFragment()
        }
    }
}
