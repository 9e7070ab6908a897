/*
 * Shows one page of reactors: the users who left a single kind of reaction, as a vertical list.
 * newInstance packs the users and a name display mode into the arguments bundle, and onCreate
 * unpacks them. Once the view is inflated, setupRecyclerView hands both to a UsersAdapter.
 */
package com.sylelor.team.commshub.conversation.sheets.reactors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentCommshubReactorsBinding
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

/**
 * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads them
 * back.
 */
private const val REACTORS = "REACTORS"

private const val EMPLOYEE_SIDE_NAME_DISPLAY_MODE = "EMPLOYEESIDENAMEDISPLAYMODE"

class CommshubReactorsFragment : Fragment() {
    private var reactors: List<CommsHubUser>? = null
    private lateinit var binding: FragmentCommshubReactorsBinding
    private var employeeSideNameDisplayMode : EmployeeSideNameDisplayMode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reactors = arguments?.getParcelableArrayList(REACTORS)
        // The mode must be in the arguments, because the cast to a non-null type throws if the key
        // is missing, so build this fragment only through newInstance.
        employeeSideNameDisplayMode = arguments?.getSerializable(EMPLOYEE_SIDE_NAME_DISPLAY_MODE) as EmployeeSideNameDisplayMode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commshub_reactors, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    /**
     * Uses binding, so it may run only after onCreateView; a null reactors list leaves the adapter
     * empty.
     */
    fun setupRecyclerView() {
        val usersAdapter = UsersAdapter(employeeSideNameDisplayMode!!)
        binding.reactorsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = usersAdapter
        }
        usersAdapter.submitList(reactors)
    }


    companion object {
        fun newInstance(employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,reactionsList: List<CommsHubUser>) =
            CommshubReactorsFragment().apply {
                arguments = Bundle().apply {
                    // The bundle call takes an ArrayList, so the list is copied into one;
                    // CommsHubUser must be Parcelable for this call.
                    putParcelableArrayList(REACTORS, ArrayList(reactionsList))
                    putSerializable(EMPLOYEE_SIDE_NAME_DISPLAY_MODE, employeeSideNameDisplayMode)
                }
            }
    }
}
