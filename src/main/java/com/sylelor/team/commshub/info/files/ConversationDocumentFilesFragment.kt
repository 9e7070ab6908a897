/*
 * Lists a conversation's document files and opens one when its row is tapped. The view model is
 * scoped to the activity, so this fragment shares its document list with other fragments of the
 * same activity. The adapter is created in initViews before initViewModel subscribes, because the
 * observer feeds documentFilesAdapter, a lateinit field.
 */
package com.sylelor.team.commshub.info.files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.databinding.FragmentConversationDocumentsFilesBinding
import com.sylelor.team.utils.MediaUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConversationDocumentFilesFragment : Hilt_ConversationDocumentFilesFragment() {

    private val viewModel by activityViewModels<ConversationFilesViewModel>()

    private lateinit var binding: FragmentConversationDocumentsFilesBinding

    private lateinit var documentFilesAdapter: ConversationDocumentFilesAdapter

    private fun openDocument(commsHubFile: MessageFileItem) {
        // Hands the file's href to MediaUtils with the fragment's context; requireContext throws
        // if the fragment is detached.
        MediaUtils.openFile(requireContext(), commsHubFile.fileRecord.href)
    }

    private fun initViewModel() {
        viewModel.documentFiles.observe(viewLifecycleOwner) {
            // Submits a fresh copy because ListAdapter ignores a list that is the same instance it
            // already holds, so changes made to that list would otherwise not be diffed.
            documentFilesAdapter.submitList(it.toList())
        }
    }

    private fun initViews() {
        binding.viewModel = viewModel
        // Lets data binding expressions in the layout observe LiveData only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner

        documentFilesAdapter = ConversationDocumentFilesAdapter(
            viewModel.getEmployeeSideNameDisplayMode(), ::openDocument
        )
        binding.documentsList.adapter = documentFilesAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_conversation_documents_files,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initViewModel()
    }
}
