/*
 * One class serves three callback roles. As a ComponentFactory, type 21 defers to AbtRegistrar,
 * and every other type builds a VersionPublisher from the container's VersionEntry set and a
 * process-wide VersionRegistry. As an insets listener, it pads the view's top by the insets for
 * mask 7 and returns the insets. transformPage ignores type.
 */
package app.listeners

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.abt.component.AbtRegistrar
import components.ComponentContainer
import components.ComponentFactory
import components.Qualified
import support.Callback
import versions.VersionEntry
import versions.VersionPublisher
import versions.VersionRegistry

/**
 * type is fixed at construction and only changes the result of create, since every insets branch
 * does the same thing.
 */
class InsetsPaddingListener(val type: Int) : OnApplyWindowInsetsListener, Callback, ComponentFactory {

    override fun create(container: ComponentContainer): Any {
        return when (type) {
            21 -> AbtRegistrar.a(container)
            else -> {
                // setOf collects every VersionEntry registered in the container under its
                // unqualified type.
                val versionSet = container.setOf(Qualified.unqualified(VersionEntry::class.java))
                // The first read skips the lock once the registry exists. The re-read inside the
                // lock stops two threads from each creating and publishing their own registry.
                var registry: VersionRegistry? = VersionRegistry.instance
                // lazily creates the shared registry
                if (registry == null) {
                    synchronized(VersionRegistry::class.java) {
                        registry = VersionRegistry.instance
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                // Each call returns a new VersionPublisher, but all of them share the one
                // registry.
                VersionPublisher(versionSet, registry)
            }
        }
    }


    /**
     * Type 10 is the scanner's tab carousel transformer: a page shrinks to at least 85% and moves
     * against its offset by 80% of its width, so the neighbours show at the sides.
     */
    override fun transformPage(page: View, position: Float) {
        // For example, position 0.1 gives scale 0.9, while position 0.5 gives the floor of 0.85
        // and a shift of -0.4 times the page width.
        val scale = Math.max(0.85f, 1f - Math.abs(position))
        page.scaleX = scale
        page.scaleY = scale
        page.translationX = page.width * -position * 0.8f
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Every branch, else included, applies the same padding, so the result does not depend on
        // type.
        when (type) {
            0 -> {
                val s = insets.getInsets(7)
                // Only the top padding comes from the insets; left, right and bottom are set to 0,
                // which replaces any padding from the layout.
                v.setPadding(0, s.top, 0, 0)
            }

            1 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            2 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            3 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            4 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            5 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            6 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            7 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            8 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            9 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            11 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            12 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            13 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            14 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            15 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            16 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            17 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            18 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            19 -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }

            else -> {
                val s = insets.getInsets(7)
                v.setPadding(0, s.top, 0, 0)
            }
        }

        // The insets are returned as received rather than consumed.
        return insets

    }

}
