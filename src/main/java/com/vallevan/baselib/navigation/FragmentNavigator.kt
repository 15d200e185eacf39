package com.vallevan.baselib.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator

/**
 * The app's "fragment" navigator: the library's, with destinations of this class's own
 * Destination type.
 */
@Navigator.Name("fragment")
class FragmentNavigator(context: Context, manager: FragmentManager, containerId: Int) :
    androidx.navigation.fragment.FragmentNavigator(context, manager, containerId) {

    override fun createDestination(): Destination {
        return Destination(this)
    }

    class Destination(navigator: Navigator<out androidx.navigation.fragment.FragmentNavigator.Destination>) :
        androidx.navigation.fragment.FragmentNavigator.Destination(navigator)
}
