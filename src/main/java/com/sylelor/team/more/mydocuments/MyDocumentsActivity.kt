/*
 * Screen that lists the user's documents and opens GFEActivity for the one tapped. The view
 * model's document list LiveData goes into the adapter, and its error events show an API error
 * dialog whose retry calls refresh. initViews must run before initViewModel, because the observers
 * use the adapter it creates.
 */
package com.sylelor.team.more.mydocuments

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityMyDocumentsBinding
import com.sylelor.team.more.mydocuments.adapter.DocumentType
import com.sylelor.team.more.mydocuments.adapter.MyDocumentsAdapter
import com.sylelor.team.more.mydocuments.gfe.GFEActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.extensions.showApiError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyDocumentsActivity : Hilt_MyDocumentsActivity() {

    private lateinit var binding: ActivityMyDocumentsBinding

    private val viewModel: MyDocumentsViewModel by viewModels()
    private lateinit var myDocumentsAdapter: MyDocumentsAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout through data binding and sets it as the content view, and the
        // returned binding is kept for the later setup.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_documents)

        setupActionBar()

        initViews()
        initViewModel()
    }

    private fun initViews() {
        // GFEActivity gets a flag that is true only when the tapped page's document type is RS.
        myDocumentsAdapter = MyDocumentsAdapter { page ->
            startActivity(GFEActivity.createIntent(this, page.documentType == DocumentType.RS))
        }
        // A lifecycle owner is needed so that LiveData expressions in the layout update while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.recyclerView.adapter = myDocumentsAdapter
    }

    private fun initViewModel() {
        viewModel.documentsLive.observe(this) { list ->
            myDocumentsAdapter.submitList(list)
        }
        viewModel.errorEventLive.observe(this, EventObserver { error ->
            showApiError(error, onRetry = {
                viewModel.refresh()
            })
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up button closes the screen, and the item is still passed to super, whose
        // result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
