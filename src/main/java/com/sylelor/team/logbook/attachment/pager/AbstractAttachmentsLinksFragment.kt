/*
 * Shows one page of a logbook attachment or link list: a RecyclerView fed by a data-bound view
 * model, plus an empty layout that serves as the loading and empty state. Subclasses supply the
 * view model lazily, along with the empty-state icon and text, the item listener and their own
 * listeners. onCreateView inflates the binding, and initViews then builds the adapter and wires
 * the binding before setupListeners runs, so subclass listeners can rely on the adapter and
 * binding existing.
 */
package com.sylelor.team.logbook.attachment.pager

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentAttachmentViewerBinding
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.logbook.attachment.AttachmentListAdapter
import com.sylelor.team.logbook.attachment.LogbookAttachmentViewListener
import com.sylelor.team.utils.extensions.toCustomTabColorScheme
import javax.inject.Inject

abstract class AbstractAttachmentsLinksFragment<out VM : AbstractAttachmentsLinksViewModel> : Fragment() {

    /**
     * Created when the fragment is constructed, but the view model itself is only resolved on the
     * first read of viewModel, which happens in initViews.
     */
    private val viewModelLazy: Lazy<VM> = createViewModelLazy()

    private var loading = true
    private lateinit var binding: FragmentAttachmentViewerBinding
    /**
     * Must be injected before onCreateView, because initViews passes it to the adapter and reading
     * an unset lateinit property throws.
     */
    @Inject
    lateinit var authManager: AuthManager
    lateinit var attachmentsListAdapter: AttachmentListAdapter

    protected val viewModel: VM
        get() = viewModelLazy.value

    protected abstract fun createViewModelLazy(): Lazy<VM>

    @StringRes
    abstract fun getEmptyTextId(): Int

    @DrawableRes
    abstract fun getEmptyIconId(): Int

    abstract fun getAttachmentViewListener(): LogbookAttachmentViewListener

    abstract fun setupListeners()


    private fun initViews() {
        attachmentsListAdapter = AttachmentListAdapter(getAttachmentViewListener(), authManager, true)

        // Ties the binding's LiveData observation to the view lifecycle, so layout expressions
        // stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = attachmentsListAdapter
            setHasFixedSize(true)
        }

        binding.emptyLayout.setIcon(
            ResourcesCompat.getDrawable(
                requireContext().resources,
                getEmptyIconId(),
                null
            )
        )
        binding.emptyLayout.setTitle(getString(getEmptyTextId()))
    }


    /**
     * Parses the link with Uri.parse and opens it in a Custom Tab tinted with the accent color.
     */
    protected fun openLink(link: String) {
        val customTabIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(resources.toCustomTabColorScheme(R.color.colorAccent))
            .build()
        customTabIntent.launchUrl(requireContext(), Uri.parse(link))
    }

    /**
     * Loading hides the list and shows the empty layout; clearing it shows
     * the list again.
     */
    protected fun setLoading(value: Boolean) {
        loading = value
        binding.recyclerView.isVisible = !value
        binding.emptyLayout.setShowEmpty(value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attachment_viewer, container, false)

        initViews()
        setupListeners()

        return binding.root
    }
}
