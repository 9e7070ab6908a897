/*
 * Lists three HR action categories as cards, and tapping a card opens that category's own screen.
 * The view model's categoryActions LiveData drives the card counts through bindCounts. Its error
 * LiveData shows an API error with a retry that reloads the list. Each time the screen resumes,
 * including after returning from a category screen, it asks the view model to clear the badge and
 * refresh.
 */
package com.sylelor.team.more.hractions

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityHrActionsCategoriesBinding
import com.sylelor.team.more.hractions.viewmodels.HRActionsCategoriesViewModel
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showApiError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HRActionsCategoriesActivity : Hilt_HRActionsCategoriesActivity() {

    private lateinit var binding: ActivityHrActionsCategoriesBinding

    private val viewModel: HRActionsCategoriesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hr_actions_categories)
        setupListeners()
        initViewModel()
    }

    private fun setupListeners() {
        setupToolbar()
        // Lets layout expressions bound to viewModel update as its LiveData changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Method references serve as click listeners, which is why the open functions take a View
        // that they never use.
        binding.categoryFirst.cardView.setOnClickListener(::openCommendations)
        binding.categorySecond.cardView.setOnClickListener(::openDisciplinary)
        binding.categoryThird.cardView.setOnClickListener(::openOther)
    }

    private fun initViewModel() = with(viewModel) {
        // The emitted value is ignored; bindCounts reads all three counts back from the view
        // model.
        categoryActions.observe(this@HRActionsCategoriesActivity) { bindCounts() }
        error.observe(this@HRActionsCategoriesActivity) { error ->
            showApiError(error) { viewModel.getHRActionsList(true) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        viewModel.clearBadgeAndRefresh()
    }

    private fun bindCounts() {
        // Only the first card counts unseen items; the other two show the view model's action
        // counts.
        binding.categoryFirst.setCount(viewModel.countUnseenCommendations())
        binding.categorySecond.setCount(viewModel.countDisciplinaryActions())
        binding.categoryThird.setCount(viewModel.countOtherActions())
    }

    private fun openCommendations(view: View) = startActivity(Intent(this, CommendationsHRActionsActivity::class.java))

    private fun openDisciplinary(view: View) = startActivity(Intent(this, DisciplinaryHRActionsActivity::class.java))

    private fun openOther(view: View) = startActivity(Intent(this, OtherHRActionsActivity::class.java))
}
