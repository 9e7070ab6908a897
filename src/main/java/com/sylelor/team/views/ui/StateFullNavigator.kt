package com.sylelor.team.views.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

// Reuses fragments found by their destination id tag instead of creating new ones
@Navigator.Name("state_full_fragment")
class StateFullNavigator(
        private val context: Context,
        private val fragmentManager: FragmentManager,
        private val containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {

    override fun navigate(destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? {
        // One fragment per destination id, so navigating back to a destination can find its
        // existing instance.
        val tag = destination.id.toString()
        val transaction = fragmentManager.beginTransaction()
        // Whatever is primary now is detached before the target is added or attached.
        val currentPrimary: Fragment? = fragmentManager.primaryNavigationFragment
        if (currentPrimary != null) {
            transaction.detach(currentPrimary)
        }
        var fragment: Fragment? = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            val className: String = destination.className
            // Args are used only when the fragment is first created; a reattached fragment keeps
            // its original arguments.
            fragment = instantiateFragment(context, fragmentManager, className, args)
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.attach(fragment)
        }
        // Marking it primary lets the next navigate call find and detach it.
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true);
        // Committed asynchronously, so the fragment is not attached when this returns.
        transaction.commit()
        return destination
    }
}
