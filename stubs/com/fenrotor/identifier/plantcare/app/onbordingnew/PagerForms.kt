// Stand-in for obfuscated ViewPager2 and LinearLayoutManager members the onboarding pager code names (c.b = the page-change callback list, b = setCurrentItem, v = getChildCount, u = getChildAt); hands on to the served ViewPager2 and RecyclerView.
package com.fenrotor.identifier.plantcare.app.onbordingnew

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import p0.h_2

/** The pager's external callbacks (mExternalPageChangeCallbacks); its list b registers what is added to it. */
class PageChangeCallbacks(pager: ViewPager2) {
    val b: ArrayList<h_2> = CallbackList(pager)

    private class CallbackList(val pager: ViewPager2) : ArrayList<h_2>() {
        override fun add(element: h_2): Boolean {
            pager.registerOnPageChangeCallback(element)
            return super.add(element)
        }
    }
}

/**
 * Each read builds a new empty list, unlike ViewPager2, which keeps one list of all its registered
 * callbacks.
 */
val ViewPager2.c: PageChangeCallbacks
    get() = PageChangeCallbacks(this)

/** setCurrentItem(item, smoothScroll) */
fun ViewPager2.b(item: Int, smoothScroll: Boolean) {
    setCurrentItem(item, smoothScroll)
}

/** getChildCount */
fun LinearLayoutManager.v(): Int = childCount

/** getChildAt */
fun LinearLayoutManager.u(index: Int): View? = getChildAt(index)
