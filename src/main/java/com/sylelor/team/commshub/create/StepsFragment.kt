/*
 * Runs the step footer of group-conversation creation, driving a primary button (next step or
 * create) and a back button from the shared CreateConversationViewModel. currentStep is kept here
 * and pushed to the view model by setStep, which also relabels the primary button and the "step x
 * of y" title. The whole footer hides when totalSteps is one or less. setConversationId only
 * reaches setFilteredBrandId if called before onViewCreated; onLocationChanged replaces that
 * filter later.
 */
package com.sylelor.team.commshub.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButton
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentStepsGroupBinding
import com.sylelor.team.models.Brand
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StepsFragment : Hilt_StepsFragment(), OnLocationChangedListener {
    /**
     * Scoped to the activity, so step, selection and group name are shared with the other screens
     * of the flow.
     */
    private val viewModel: CreateConversationViewModel by activityViewModels()
    private lateinit var binding: FragmentStepsGroupBinding
    private var currentStep = 1
    private var totalSteps = 0
    private var conversationId: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentStepsGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        styleButton(binding.primaryButton)
        initViewModel()
    }

    private fun initViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setFilteredBrandId(conversationId)

        // Each emission above one runs setupButtons again, which resets to step 1 and disables the
        // primary button.
        viewModel.totalSteps.observe(viewLifecycleOwner) {
            totalSteps = it
            if (totalSteps <= 1) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                setupButtons()
            }
        }

        // The employee selection gates the primary button only on step 1; on any later step a
        // selection change disables it.
        viewModel.selectedEmployees.observe(viewLifecycleOwner) {
            if (viewModel.currentStep == 1) {
                if (!it.isNullOrEmpty()) {
                    enableNextButton()
                } else {
                    disableNextButton()
                }
            } else {
                disableNextButton()
            }
        }
        // After step 1, the primary button needs a non-blank group name and at least one selected
        // employee.
        viewModel.groupName.observe(viewLifecycleOwner) {
            if (viewModel.currentStep != 1) {
                if (!it.isNullOrBlank() && viewModel.selectedEmployeeList.isNotEmpty()) {
                    enableNextButton()
                } else {
                    disableNextButton()
                }
            }
        }
    }

    private fun isLastStep(): Boolean {
        // For example, with totalSteps 2 and currentStep 2 this is true, so the primary button
        // reads create_group.
        return currentStep == totalSteps
    }

    private fun setStep(step: Int) {
        currentStep = step
        refreshStep()
    }

    fun setConversationId(
        id: Long?,
    ) {
        this.conversationId = id
    }
    private fun refreshStep() {
        viewModel.setCurrentStep(currentStep)
        // Only hides the back button on step 1; showing it again is left to the primary button's
        // click.
        if(currentStep == 1) {
            binding.secondaryButton.visibility = View.GONE
        }
        if (isLastStep()) {
            binding.primaryButton.text = getString(R.string.create_group)
        } else {
            binding.primaryButton.text = getString(R.string.next_step)
        }
        updateStepLabel()
    }

    private fun setupButtons() {
        setStep(1)
        disableNextButton()
        binding.secondaryButton.visibility = View.GONE

        binding.secondaryButton.setOnClickListener {
            binding.primaryButton.visibility = View.VISIBLE
            setStep(currentStep - 1)
            // With no employees selected, the primary button keeps whatever enabled state it
            // already had.
            if (viewModel.selectedEmployeeCount != 0) {
                enableNextButton()
            }
        }

        binding.primaryButton.setOnClickListener {
            binding.secondaryButton.visibility = View.VISIBLE
            // On the last step the click creates the conversation and leaves currentStep
            // unchanged.
            if (isLastStep()) {
                viewModel.createConversation()
            } else {
                setStep(currentStep + 1)

                // For example, with 2 steps, advancing to step 2 with an empty name disables the
                // button until the groupName observer enables it.
                if (viewModel.selectedEmployeeCount == 0 ||
                    (viewModel.groupNameOrEmpty.isEmpty() && isLastStep())
                ) {
                    disableNextButton()
                }
            }
        }
        updateStepLabel()
    }

    private fun updateStepLabel() {
        binding.titleText.text = getString(R.string.step_x_of_y, currentStep, totalSteps)
    }


    private fun styleButton(button: MaterialButton) {
        // The text colour follows the button's current enabled state, white or disabledGray, on a
        // transparent background.
        val isEnabled = button.isEnabled
        button.isEnabled = isEnabled
        button.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        button.setTextColor(if (isEnabled) ContextCompat.getColor(requireContext(), R.color.white) else ContextCompat.getColor(requireContext(), R.color.disabledGray))
    }

    private fun disableNextButton() {
        binding.primaryButton.isEnabled = false
        binding.primaryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.disabledGray))
    }

    private fun enableNextButton() {
        binding.primaryButton.isEnabled = true
        binding.primaryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun onLocationChanged(selectedLocation: Brand?) {
        // A null selection passes a null id as the filter.
        viewModel.setFilteredBrandId(selectedLocation?.id)
    }
}
