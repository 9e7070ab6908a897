/*
 * Shows a bottom sheet with two actions for one member: send a direct message and remove from the
 * group. newInstance packs the employee, role flags and conversation state into the arguments
 * bundle. onCreateView reads that bundle, then decides which actions are visible. Each click
 * forwards to callbacks and then dismisses the sheet, so callbacks must be assigned before the
 * user can tap, or the lateinit access throws.
 */
package com.sylelor.team.commshub.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylelor.team.R
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.FragmentMemberCommsHubActionBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.utils.extensions.inflateBinding

class MemberFilterActions : RoundedBottomSheetDialogFragment() {

    interface MemberCallbacks {
        fun onSendDirectMessage()
        fun onRemoveFromGroup()
    }

    private lateinit var employee: Employee
    private var isOwnerOfGroup: Boolean? = false
    private var isCoOwnerOfGroup: Boolean? = false
    private var coOwnerId: Long? = 0
    private lateinit var binding: FragmentMemberCommsHubActionBinding
    /**
     * The true fallback applies only when arguments is null; if a bundle exists but lacks the key,
     * getBoolean returns false.
     */
    private fun readCanSendDirectMessage(): Boolean =
        arguments?.getBoolean(canSendDirectMessageKey) ?: true

    lateinit var callbacks: MemberCallbacks

    private fun readArguments() {
        // Throws if arguments or the "employee" entry is missing, because the cast of null to the
        // non-null Employee type fails.
        employee = arguments?.getParcelable<Employee>("employee") as Employee
        isOwnerOfGroup = arguments?.getBoolean("isOwnerOfGroup") ?: false
        isCoOwnerOfGroup = arguments?.getBoolean("isCoOwnerOfGroup") ?: false
        // Becomes 0 when the key is absent, and null only when arguments itself is null.
        coOwnerId = arguments?.getLong("coOwnerId", 0)
    }

    private fun setupViews() {
        binding.firstAction.visibility =
            if (readCanSendDirectMessage()) View.VISIBLE else View.GONE
        // The event is tracked before the callback, and the sheet is dismissed only after the
        // callback returns.
        binding.firstAction.setOnClickListener {
            BrasaRioManager.manager.trackEvent(BrasaRioXEvent.SEND_DIRECT_MESSAGE_TO_MEMBER)
            callbacks.onSendDirectMessage()
            dismiss()
        }
        binding.secondAction.setOnClickListener {
            callbacks.onRemoveFromGroup()
            dismiss()
        }

        if ((arguments?.getBoolean("isFromDirectConversation") == true)
            || (arguments?.getBoolean("IsArchivedConversation") == true)
        ) {
            binding.secondAction.visibility = View.GONE
        } else if (((isOwnerOfGroup == true) || (isCoOwnerOfGroup == true)) && (employee.id != coOwnerId)) {
            // Owners and co-owners may remove members, but never the group owner
            binding.secondAction.visibility =
                if (employee.isOwner) View.GONE else View.VISIBLE
        } else {
            // Reached by non-owners, and also by owners viewing the member whose id equals
            // coOwnerId; for example, an owner opening that member sees both actions hidden,
            // whatever readCanSendDirectMessage returned.
            binding.secondAction.visibility = View.GONE
            binding.firstAction.visibility =
                if (employee.id == coOwnerId) View.GONE else View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BringgRoundedDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = inflateBinding(R.layout.fragment_member_comms_hub_action, container)
        // Must run before setupViews, which reads employee and the role flags; calling setupViews
        // first would hit the uninitialized lateinit employee.
        readArguments()
        setupViews()
        return this.binding.root
    }

    companion object {
        private val className = MemberFilterActions::class.java.name
        /**
         * Prefixing with the class name keeps this key apart from the plain string keys in the
         * same bundle.
         */
        private val canSendDirectMessageKey = className + "KEY_CAN_SEND_DIRECT_MESSAGE"

        /**
         * Returns the same fully qualified class name that prefixes the message key.
         */
        fun getTag() = className

        fun newInstance(
            employee: Employee,
            isFromDirectConversation: Boolean,
            isOwnerOfGroup: Boolean,
            isCoOwnerOfGroup: Boolean,
            coOwnerId: Long,
            isArchivedConversation: Boolean,
            canSendDirectMessage: Boolean
        ): MemberFilterActions {
            return MemberFilterActions().apply {
                arguments = Bundle().apply {
                    putParcelable("employee", employee)
                    putBoolean(
                        "isFromDirectConversation",
                        isFromDirectConversation
                    )
                    putBoolean("isOwnerOfGroup", isOwnerOfGroup)
                    putBoolean("isCoOwnerOfGroup", isCoOwnerOfGroup)
                    putLong("coOwnerId", coOwnerId)
                    putBoolean("IsArchivedConversation", isArchivedConversation)
                    putBoolean(
                        canSendDirectMessageKey,
                        canSendDirectMessage
                    )
                }
            }
        }
    }
}
