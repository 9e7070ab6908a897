/*
 * Shows a bottom sheet with a grid of reactions; tapping one reports it to the caller and closes
 * the sheet. newInstance puts the list in the arguments Bundle and keeps the callback in a plain
 * field. onCreate reads the list back, and onViewCreated adds one ReactionLookupView per entry.
 */
package com.sylelor.team.commshub.conversation.sheets.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.SheetCommshubReactionsBinding
import com.sylelor.team.di.net.commshub.models.ReactionLookup

class CommsHubReactionLookupsBottomSheet : BottomSheetDialogFragment() {

    private var reactions: List<ReactionLookup>? = null

    private var onReactionLookupClicked: ((ReactionLookup) -> Unit)? = null

    private lateinit var binding: SheetCommshubReactionsBinding

    /**
     * The safe call makes a missing callback a no-op. The sheet is dismissed either way, so one
     * tap always closes it.
     */
    private fun onReactionClicked(reactionLookup: ReactionLookup) {
        onReactionLookupClicked?.invoke(reactionLookup)
        dismiss()
    }

    fun addReactionViews(){
        // Needs binding, so it must run after onCreateView; onViewCreated meets that. If reactions
        // is null nothing is added, and a missing context skips that entry.
        reactions?.forEach { reactionLookup ->
            ReactionLookupView(
                context = context ?: return@forEach,
                reactionLookup = reactionLookup,
                onClick = ::onReactionClicked
            ).also { reactionLookupView -> binding.reactionsGrid.addView(reactionLookupView) }

        }
    }


    companion object {
        fun newInstance(
            reactionsList: List<ReactionLookup>,
            onReactionLookupClicked: (ReactionLookup) -> Unit
        ) = CommsHubReactionLookupsBottomSheet().apply {
            this.onReactionLookupClicked = onReactionLookupClicked
            arguments = Bundle().apply {
                // The key must match the one read in onCreate. The list is copied into an
                // ArrayList because putParcelableArrayList takes only that type.
                putParcelableArrayList("REACTIONS", ArrayList(reactionsList))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.Theme_CommsHub_CommsHubBottomSheetStyle2
        )
        // Gives null when no arguments or key were set, which leaves the grid empty.
        reactions = arguments?.getParcelableArrayList("REACTIONS")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = SheetCommshubReactionsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addReactionViews()

    }

}
