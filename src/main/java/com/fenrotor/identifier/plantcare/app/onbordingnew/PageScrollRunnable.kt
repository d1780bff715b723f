/*
 * Moves an OnBordingActivity's pager when run. pageIndex 0 maps to 2, 1 to 0, 2 to 4, and any
 * other value to 2; each target goes to the pager's b with true.
 */
package com.fenrotor.identifier.plantcare.app.onbordingnew

import androidx.viewpager2.widget.ViewPager2

class PageScrollRunnable(private val activity: OnBordingActivity, private val pageIndex: Int) : Runnable {
    /**
     * Reads activity.binding!!, so running before onCreate has bound the views throws.
     */
    override fun run() {
        when (pageIndex) {
            0 -> {
                (activity.binding!!.c as ViewPager2).b(2, true)
            }
            1 -> {
                (activity.binding!!.c as ViewPager2).b(0, true)
            }
            2 -> {
                (activity.binding!!.c as ViewPager2).b(4, true)
            }
            else -> {
                (activity.binding!!.c as ViewPager2).b(2, true)
            }
        }
    }
}
