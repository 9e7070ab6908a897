/*
 * Shows one member's profile; the layout reads the data from MemberInfoViewModel through data
 * binding. onCreate binds the layout with this activity as lifecycle owner and observes one-shot
 * error events. It then asks the view model to load the member id taken from the intent extra.
 * Tapping the action text opens a bottom sheet that lists the member's location names.
 */
package com.sylelor.team.commshub.info.group.members.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.commshub.info.conversation.DirectConversationInfoActivity
import com.sylelor.team.commshub.info.conversation.MemberLocationsBottomSheet
import com.sylelor.team.databinding.ActivityMemberInfoBinding
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showApiError
import dagger.hilt.android.AndroidEntryPoint

/**
 * A member's profile: photo, name, position, contact details and locations.
 */
@AndroidEntryPoint
class MemberInfoActivity : Hilt_MemberInfoActivity() {

    private val viewModel: MemberInfoViewModel by viewModels()
    private lateinit var binding: ActivityMemberInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_info)
        // Without a lifecycle owner, the LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.actionText.setOnClickListener { showLocations() }
        // EventObserver delivers each error once, so a screen rotation does not show the same
        // error again.
        viewModel.errors.observe(this, EventObserver { error ->
            if (error != null) showApiError(error)
        })
        // If the extra is missing, member id 0 is loaded.
        viewModel.loadProfile(intent.getLongExtra(MEMBER_ID_EXTRA, 0))
    }

    private fun showLocations() {
        // Does nothing until the profile has loaded, or when it has no brands.
        val names = viewModel.profileData.value?.brands?.map { it.name } ?: return
        MemberLocationsBottomSheet().apply {
            arguments = Bundle().apply {
                putStringArrayList(DirectConversationInfoActivity.getLocationExtraKey(), ArrayList(names))
            }
        }.show(supportFragmentManager, MemberLocationsBottomSheet::class.java.name)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The class-name prefix keeps this key apart from extras with the same suffix from other
         * screens.
         */
        private val MEMBER_ID_EXTRA = MemberInfoActivity::class.java.name + "_MEMBER_ID_EXTRA"

        fun createIntent(caller: Context, memberId: Long): Intent =
            Intent(caller, MemberInfoActivity::class.java).putExtra(MEMBER_ID_EXTRA, memberId)
    }
}
