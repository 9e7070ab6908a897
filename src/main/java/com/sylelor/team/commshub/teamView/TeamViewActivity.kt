/*
 * Shows the team view layout through data binding and sets up the action bar, holding no state
 * beyond the binding.
 */
package com.sylelor.team.commshub.teamView

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.databinding.ActivityTeamViewBinding
import com.sylelor.team.utils.extensions.setupActionBar

class TeamViewActivity : AppCompatActivity(), CommsHubContext {

    companion object

    private lateinit var binding: ActivityTeamViewBinding

    private fun configureWindow() {
        setupActionBar()
    }

    /**
     * The action bar is set up only after setContentView has put the layout in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_view)
        configureWindow()
    }
}
