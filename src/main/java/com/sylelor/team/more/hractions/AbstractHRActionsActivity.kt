/*
 * Base screen for one HR action category: a subclass supplies the category through getCategory,
 * and its name is passed to a pager with two tabs whose labels are set here. onCreate must assign
 * the binding before setupViewPager runs, because that method reads it straight away.
 */
package com.sylelor.team.more.hractions

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityAbstractHractionsBinding
import com.sylelor.team.di.net.model.hractions.HRActionCategory
import com.sylelor.team.more.hractions.adapters.HRActionsPagerAdapter
import com.sylelor.team.utils.extensions.setupToolbar

abstract class AbstractHRActionsActivity : AppCompatActivity() {

    abstract fun getCategory(): HRActionCategory

    private lateinit var binding: ActivityAbstractHractionsBinding


    private fun setupViewPager() {
        binding.lifecycleOwner = this

        setupToolbar()

        // Swiping between pages is turned off, so pages change only when a tab is tapped.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = HRActionsPagerAdapter(this, getCategory().name)
        // Only positions 0 and 1 get a label; any other position would get no tab text.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, pos ->
            when (pos) {
                0 -> tab.text = getString(R.string.heading_based_on)
                1 -> tab.text = getString(R.string.heading_documents)
            }
        }.attach()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_abstract_hractions)
        setupViewPager()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button closes the screen instead of navigating to a parent activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
