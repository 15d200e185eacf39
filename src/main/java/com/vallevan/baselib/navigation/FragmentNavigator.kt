package com.vallevan.baselib.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import java.util.ArrayDeque

/**
 * The app's "fragment" navigator: the library's, except that a new screen is added over the
 * current one, which is only hidden. Screens below keep their views and observers, so they get the
 * events a screen above posts (a chosen bank, a card, a points update) and show again as left.
 */
@Navigator.Name("fragment")
class FragmentNavigator(private val context: Context, private val manager: FragmentManager, private val containerId: Int) :
    androidx.navigation.fragment.FragmentNavigator(context, manager, containerId) {

    /** The destination ids shown, bottom first; back stack entries are named "<depth>-<id>". */
    private val backStack = ArrayDeque<Int>()

    override fun createDestination(): Destination {
        return Destination(this)
    }

    override fun navigate(
        destination: androidx.navigation.fragment.FragmentNavigator.Destination, args: Bundle?,
        navOptions: NavOptions?, navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // A commit after the state is saved would throw, so navigation is refused and returns
        // null.
        if (manager.isStateSaved) return null
        // A name starting with "." is relative to the app package, so ".ui.Home" becomes
        // packageName + ".ui.Home".
        val className = destination.className.let { if (it.startsWith(".")) context.packageName + it else it }
        val fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
        fragment.arguments = args
        val ft = manager.beginTransaction()
        // Hides the current screen instead of replacing it, so it keeps its view.
        manager.primaryNavigationFragment?.let { ft.hide(it) }
        ft.add(containerId, fragment)
        ft.setPrimaryNavigationFragment(fragment)
        // The first screen gets no back-stack entry. Each later entry is named by its new depth,
        // so the second screen is "2-<id>".
        if (backStack.isNotEmpty()) ft.addToBackStack("${backStack.size + 1}-${destination.id}")
        ft.setReorderingAllowed(true)
        ft.commit()
        // The commit itself runs later, asynchronously; the id is recorded now.
        backStack.add(destination.id)
        return destination
    }

    override fun popBackStack(): Boolean {
        if (backStack.isEmpty() || manager.isStateSaved) return false
        // The name is rebuilt from the current depth and top id, so it matches the one given at
        // addToBackStack.
        manager.popBackStack("${backStack.size}-${backStack.peekLast()}", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        backStack.removeLast()
        return true
    }

    override fun onSaveState(): Bundle? {
        // The ids survive a saved state, so popBackStack can rebuild entry names after a restore.
        return Bundle().apply { putIntArray(KEY_BACK_STACK, backStack.toIntArray()) }
    }

    override fun onRestoreState(savedState: Bundle) {
        savedState.getIntArray(KEY_BACK_STACK)?.let { ids ->
            backStack.clear()
            ids.forEach { backStack.add(it) }
        }
    }

    class Destination(navigator: Navigator<out androidx.navigation.fragment.FragmentNavigator.Destination>) :
        androidx.navigation.fragment.FragmentNavigator.Destination(navigator)

    private companion object {
        const val KEY_BACK_STACK = "baselib:navigator:backStackIds"
    }
}
