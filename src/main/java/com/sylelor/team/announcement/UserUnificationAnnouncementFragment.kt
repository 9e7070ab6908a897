/*
 * Shows a dismissible announcement banner inflated through data binding, starting hidden. Taps on
 * the close button or the container collapse it. The action button opens a help article in a
 * browser and falls back to a snackbar if that fails. onResume collapses the banner again whenever
 * the manager reports the announcement dismissed. binding is internal, so code in this package can
 * hide the root, but it is valid only after onCreateView.
 */
package com.sylelor.team.announcement

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentUserUnificationAnnouncementBinding
import com.sylelor.team.utils.SnackBarUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class UserUnificationAnnouncementFragment : Hilt_UserUnificationAnnouncementFragment() {
    private val viewModel by viewModels<UserAnnouncementViewModel>()
    internal lateinit var binding: FragmentUserUnificationAnnouncementBinding

    private fun openSupportLink() {
        // Any exception from startActivity, such as no installed app able to handle the URL, is
        // caught and reported in a snackbar.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://help.example/support/s/article/Why-Are-User-Profiles-Unified")
                )
            )
        } catch (ignore: Exception) {
            SnackBarUtil.show(requireActivity()) {
                setMessage(
                    getString(R.string.feature_unable_to_open_link_error)
                )
                setActionType(-1)
                setDismissible(true)
                show()
            }

        }
    }

    private fun onCloseClicked(view: View) {
        hideBanner()
    }

    private fun onDismissClicked(view: View) {
        hideBanner()
    }

    private fun onHelpClicked(view: View) {
        openSupportLink()
    }

    private fun hideBanner() {
        binding.root.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_unification_announcement, container, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // hasAnnouncements returns the manager's dismissed flag, so true here means the banner
        // should stay hidden.
        if (viewModel.hasAnnouncements()) {
            binding.root.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties binding observation to the view lifecycle, so bound LiveData stops updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.closeButton.setOnClickListener { this.onCloseClicked(it) }
        binding.container.setOnClickListener { this.onDismissClicked(it) }
        // Lets a long title scroll inside its bounds instead of being cut off.
        binding.titleText.movementMethod = ScrollingMovementMethod()
        binding.actionButton.setOnClickListener { this.onHelpClicked(it) }
        // View.GONE also frees the banner's layout space until something makes it visible.
        view.visibility = View.GONE
    }

}
