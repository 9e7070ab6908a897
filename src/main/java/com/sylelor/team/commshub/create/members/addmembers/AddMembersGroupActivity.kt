/*
 * Hilt-injected activity that creates its view model through the viewModels delegate and builds a
 * selector fragment seeded with the ids of the employees passed in its launching intent. It
 * reports conversation id 0 to its base class.
 */
package com.sylelor.team.commshub.create.members.addmembers

import androidx.activity.viewModels
import com.sylelor.team.di.net.commshub.model.Employee
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddMembersGroupActivity : Hilt_AddMembersGroupActivity<AddMembersGroupViewModel>() {

    companion object {
        /**
         * Prefixing with the class name keeps this extra key distinct from keys used by other
         * screens.
         */
        private val SELECTOR_MEMBERS_EXTRA_KEY =
            AddMembersGroupActivity::class.java.name + "_SELECTOR_MEMBERS_EXTRA"
    }

    override fun createViewModel() = viewModels<AddMembersGroupViewModel>()

    override fun getConversationIdArg(): Long = 0

    /**
     * Expects the launching intent to hold a serializable Employee list under the key above.
     */
    private fun getSelectorMembers(): List<Employee> {
        return (intent.extras?.getSerializable(
            SELECTOR_MEMBERS_EXTRA_KEY
        )) as List<Employee>
    }

    override fun createEmployeeSelectorFragment(): AddMembersGroupFragment {
        // Only the employee ids reach the fragment, not the full Employee objects.
        return AddMembersGroupFragment.newInstance(getSelectorMembers().map { it.id })
    }

}
