/*
 * Shortcuts for finding the NavController of a fragment or a view and for navigating by id.
 */
package com.vallevan.baselib.ext

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/**
 * Throws when the fragment is not inside a navigation host.
 */
fun Fragment.nav(): NavController {
    return NavHostFragment.findNavController(this)
}

/**
 * Renamed on the JVM because this extension and the top-level nav(view) would both compile to a
 * static nav(View).
 */
@JvmName("navOf")
fun View.nav(): NavController {
    return Navigation.findNavController(this)
}

fun nav(view: View): NavController {
    return Navigation.findNavController(view)
}

/**
 * Navigates by an action or destination id.
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null) {
    navigate(resId, bundle)
}
