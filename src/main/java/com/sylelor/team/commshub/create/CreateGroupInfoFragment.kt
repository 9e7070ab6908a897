/*
 * Inflates the group-info form and feeds each edit of the name, the description and the notify
 * switch straight into the activity-scoped CreateConversationViewModel. Nothing is read back from
 * the view model, so the form keeps its own displayed state.
 */
package com.sylelor.team.commshub.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentCreateGroupInfoBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateGroupInfoFragment : Hilt_CreateGroupInfoFragment() {
    /**
     * Scoped to the activity, so every fragment of the flow shares this instance and
     * createConversation sees what is typed here.
     */
    private val viewModel by activityViewModels<CreateConversationViewModel>()
    private lateinit var binding: FragmentCreateGroupInfoBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_group_info, container, false)
    // The listeners are attached before the view is returned, and no values are pushed up front,
    // so the view model sees text only after the first edit.
    bindListeners()
    return binding.root
  }

    private fun bindListeners() {
        val groupNameListener = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A null Editable is treated as empty text, so the stored name is never null.
                val name = editable?.toString() ?: ""
                viewModel.setGroupName(name)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }
        }
        binding.apply {
            nameEditText.addTextChangedListener(groupNameListener)
            val descriptionListener = object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Each edit replaces the whole stored description; the text is not appended.
                    val description = editable?.toString() ?: ""
                    viewModel.setDescription(description)
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i2: Int,
                    i3: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                }
            }
            descriptionEditText.addTextChangedListener(descriptionListener)
            // Every toggle records the tracking event whatever its direction, then stores the new
            // checked state.
            visibilitySwitch.setOnCheckedChangeListener { _, isChecked ->
                BrasaRioManager.manager.trackEvent(BrasaRioXEvent.NOTIFY_MEMBERS_ON_GROUP_CREATION)
                viewModel.setNotifyMembers(isChecked)
            }
        }
    }


}
