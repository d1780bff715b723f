/*
 * Scales and shifts the pager's children as it scrolls, but only while pageTransformer is
 * non-null. For each child from layoutManager, it combines P_2.D(view), position and
 * positionOffset into a distance off, then shrinks and moves the child by it.
 */
package com.fenrotor.identifier.plantcare.app.onbordingnew

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.P_2
import p0.h_2
import androidx.viewpager2.widget.ViewPager2

class OnboardingPagerCallback(val layoutManager: LinearLayoutManager) : h_2() {
    var pageTransformer: ViewPager2.PageTransformer? = null

    override fun b(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (pageTransformer != null) {
            val left = -positionOffset
            for (index in 0 until layoutManager.v()) {
                // A null child throws IllegalStateException, leaving the remaining children
                // untouched.
                val view: View = layoutManager.u(index)
                    ?: throw IllegalStateException("LayoutManager returned a null child at pos " + index + "/" + layoutManager.v() + " while transforming pages")
                // Shrink and pull in pages by their distance from the current one
                val off: Float = P_2.D(view) - position + left
                // Scale bottoms out at 0.85: off 0 gives 1.0, off 0.1 gives 0.9, and off 0.5 gives
                // 0.85.
                val scale = Math.max(0.85f, 1f - Math.abs(off))
                view.scaleX = scale
                view.scaleY = scale
                // off 1 on a 1000 px wide child gives -800.
                view.translationX = view.width * -off * 0.8f
            }
        }
    }

    private fun onPageIdle(p0: Int){

    }
    private fun onPageDragging(p0: Int){

    }
    private fun onPageSettling(p0: Int){

    }
}
