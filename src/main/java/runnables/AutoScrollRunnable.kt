/*
 * Each run advances the pager at most one page with a smooth scroll. A missing binding returns
 * early, and a missing adapter counts as zero pages, so nothing moves.
 */
package runnables

import androidx.viewpager2.widget.ViewPager2
import com.fenrotor.identifier.plantcare.app.onbordingnew.OnBordingActivity

/**
 * Kind 23 (the only kind used): the onboarding pager's auto-scroll, one page forward; the last
 * page stays.
 */
class AutoScrollRunnable(val activity: OnBordingActivity, val kind: Int) : Runnable {
    override fun run() {
        val pager = activity.binding?.c as ViewPager2? ?: return
        val count = pager.adapter?.itemCount ?: 0
        // Example: with 3 pages at page 2, 2 < 2 fails.
        if (pager.currentItem < count - 1) {
            pager.setCurrentItem(pager.currentItem + 1, true)
        }
    }
}
