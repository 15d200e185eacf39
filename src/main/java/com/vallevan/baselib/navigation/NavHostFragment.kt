package com.vallevan.baselib.navigation

import androidx.navigation.Navigator

/**
 * The nav host of the app's screens; its graph's fragment destinations go through the app's
 * FragmentNavigator.
 */
class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {

    @Deprecated("the library marks this hook deprecated")
    override fun createFragmentNavigator(): Navigator<out androidx.navigation.fragment.FragmentNavigator.Destination> {
        // id is this host's view id, which becomes the container that screens are added to.
        return FragmentNavigator(requireContext(), childFragmentManager, id)
    }
}
