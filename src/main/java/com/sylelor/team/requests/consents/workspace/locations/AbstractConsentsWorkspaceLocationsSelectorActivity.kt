/*
 * Base activity for the consents locations selector: it inflates the subclass's layout through
 * data binding and wires the toolbar's navigation to close. Once the selector fragment is
 * attached, the activity listens to it. When that fragment reports a selection, the activity
 * builds the result intent, sets RESULT_OK and finishes, so the caller receives a result only on
 * save.
 */
package com.sylelor.team.requests.consents.workspace.locations

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.selectors.AbstractSelectorActivity

/**
 * Hosts a consents locations selector. On save it returns the chosen locations as an ArrayList
 * under "SELECTED_ITEMS_EXTRA" and the all-selected flag under IS_ALL_SELECTED_EXTRA.
 */
abstract class AbstractConsentsWorkspaceLocationsSelectorActivity<VB : ViewDataBinding> : AbstractSelectorActivity() {

    /**
     * Subclasses give the layout inflated in onCreate; the binding type VB must match that layout.
     */
    protected abstract val layoutId: Int

    /**
     * Set in onCreate; reading it earlier throws.
     */
    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Navigation finishes without setting a result, so the caller sees RESULT_CANCELED.
        setupToolbar { setNavigationOnClickListener { finish() } }
    }

    override fun onAttachSelectorFragment(fragment: Fragment) {
        // Only fragments of the consents selector type get this listener; any other fragment is
        // left as the base class sets it up.
        super.onAttachSelectorFragment(fragment)
        (fragment as? AbstractConsentsWorkspaceLocationsSelectorFragment)?.setSelectionListener { selectedItems, isAllSelected ->
            val intent = Intent().putExtra(IS_ALL_SELECTED_EXTRA, isAllSelected)
            // When everything is selected, no item list is added. The caller must read the flag
            // first and treat a missing list as all locations.
            if (!isAllSelected) {
                intent.putParcelableArrayListExtra("SELECTED_ITEMS_EXTRA", ArrayList(selectedItems))
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
