// Stand-in for appcompat's obfuscated members that ObjectAdapter's menu callbacks read (ActionMenuView.A/v/t, Toolbar.G/a_5, MenuHostHelper.b, presenter.k()); hands on to the served appcompat 1.7.1 fields.
package app.adapter

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHostHelper
import app.callbacks2.MenuCallback

/**
 * Reads the private field by reflection, so a field renamed in appcompat throws
 * NoSuchFieldException at run time instead of failing to compile.
 */
private fun Any.fieldOf(owner: Class<*>, name: String): Any? {
    val field = owner.getDeclaredField(name)
    field.isAccessible = true
    return field.get(this)
}

/** ActionMenuView's item-click listener (mOnMenuItemClickListener). */
val ActionMenuView.A: Any?
    get() = fieldOf(ActionMenuView::class.java, "mOnMenuItemClickListener")

/** ActionMenuView's menu-builder callback (mMenuBuilderCallback), when it is this app's form. */
val ActionMenuView.v: MenuCallback?
    get() = fieldOf(ActionMenuView::class.java, "mMenuBuilderCallback") as? MenuCallback

/** ActionMenuView's presenter, seen through the view (whose isOverflowMenuShowing asks it). */
val ActionMenuView?.t: ActionMenuView?
    get() = this

/** isOverflowMenuShowing */
fun ActionMenuView.k(): Boolean = isOverflowMenuShowing

/** Toolbar's menu view (mMenuView). */
val Toolbar.a_5: ActionMenuView?
    get() = fieldOf(Toolbar::class.java, "mMenuView") as ActionMenuView?

/** Toolbar's menu-host helper (mMenuHostHelper). */
val Toolbar.G: MenuHostHelper
    get() = fieldOf(Toolbar::class.java, "mMenuHostHelper") as MenuHostHelper

/** MenuHostHelper's menu providers (mMenuProviders). */
val MenuHostHelper.b: Collection<Any?>
    get() = fieldOf(MenuHostHelper::class.java, "mMenuProviders") as Collection<Any?>
