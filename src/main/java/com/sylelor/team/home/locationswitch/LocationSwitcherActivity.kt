/*
 * Shows a brand's image and name with an animation while the view model loads team members for
 * that brand. When the view model emits a switch event, the screen launches HomeActivity as the
 * root of a cleared task, stacks any caller-given destination activities above it, and finishes.
 * Callers build the launching Intent with createIntent, which packs the brand id and the
 * destinations as two index-aligned lists. The header switches to a vertical layout when the brand
 * title is too wide for the space left beside the subtitle.
 */
package com.sylelor.team.home.locationswitch

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityLocationSwitchBinding
import com.sylelor.team.home.HomeActivity
import com.sylelor.team.utils.EventObserver

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationSwitcherActivity : Hilt_LocationSwitcherActivity() {

    companion object {
        private const val EXTRA_BRAND_ID = "EXTRA_BRAND_ID"
        private const val EXTRA_DESTINATION_CLASS_NAMES = "EXTRA_DESTINATION_CLASS_NAMES"
        private const val EXTRA_DESTINATION_EXTRAS_LIST = "EXTRA_DESTINATION_EXTRAS_LIST"

        /**
         * Keeps destinations in order, putting each class name and its optional extras at the same
         * index of two lists. Nothing is added for an empty list.
         */
        fun createIntent(
            context: Context,
            brandId: Long,
            destinations: List<Pair<Class<out AppCompatActivity>, Bundle?>> = emptyList()
        ): Intent {
            return Intent(context, LocationSwitcherActivity::class.java).apply {
                putExtra(EXTRA_BRAND_ID, brandId)
                
                if (destinations.isNotEmpty()) {
                    putStringArrayListExtra(
                        EXTRA_DESTINATION_CLASS_NAMES,
                        ArrayList(destinations.map { it.first.name })
                    )
                    // A null Bundle is stored as a null element, so the extras stay aligned with
                    // the class names by index.
                    putParcelableArrayListExtra(
                        EXTRA_DESTINATION_EXTRAS_LIST,
                        ArrayList(destinations.map { it.second })
                    )
                }
            }
        }
    }

    private lateinit var binding: ActivityLocationSwitchBinding

    private val viewModel by viewModels<LocationSwitcherViewModel>()

    /**
     * Read lazily on first use. A missing id, zero or a negative value throws, and that first use
     * is bindBrandData inside onCreate.
     */
    private val brandId: Long by lazy {
        intent.getLongExtra(EXTRA_BRAND_ID, 0L).takeIf { it > 0 }
            ?: throw IllegalArgumentException("Brand Id must be provided")
    }

    /**
     * Rebuilds the pairs by index. A class name that cannot be found is dropped, and a missing
     * extras entry becomes null.
     */
    private val destinations: List<Pair<Class<out AppCompatActivity>, Bundle?>> by lazy {
        val classNames = intent.getStringArrayListExtra(EXTRA_DESTINATION_CLASS_NAMES) ?: emptyList()
        val extras = intent.getParcelableArrayListExtra<Bundle>(EXTRA_DESTINATION_EXTRAS_LIST) ?: emptyList()

        classNames.mapIndexedNotNull { index, className ->
            try {
                @Suppress("UNCHECKED_CAST")
                val clazz = Class.forName(className) as Class<out AppCompatActivity>
                Pair(clazz, extras.getOrNull(index))
            } catch (e: ClassNotFoundException) {
                null
            }
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the helpers below touch its views.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_location_switch
        )
        initViews()
        bindBrandData()
        initViewModel()
        deferEnterTransition()
        setupBrandOrientation()
    }

    private fun setupBrandOrientation() {
        // Runs on every layout pass of the subtitle. Spare width is screen width minus subtitle
        // width and both brand-layout margins, e.g. 1080 − (400 + 32 + 32) = 616 px.
        binding.subtitleText.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val usedWidth = binding.subtitleText.width + 
                (binding.brandSwitchLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart.orZero()
            val spareWidth = resources.displayMetrics.widthPixels - 
                (usedWidth + (binding.brandSwitchLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd.orZero())

            updateBrandOrientation(spareWidth)
        }
    }

    private fun updateBrandOrientation(availableWidth: Int) {
        // Measures the localized title prefix plus the brand name, or the prefix alone when no
        // name is known.
        val title = getString(R.string.location_switcher_title) + 
            (viewModel.getBrandName(brandId) ?: "")
        // The new Paint copies only the title view's text size.
        val titlePaint = Paint()
        titlePaint.textSize = binding.titleText.textSize
        val titleWidth = titlePaint.measureText(title);

        // Turns vertical once the title is at least as wide as the spare width, and nothing here
        // sets it back to horizontal. The change is posted because it is made from a layout
        // callback.
        if (titleWidth >= availableWidth) {
            binding.brandSwitchLayout.post { binding.brandSwitchLayout.orientation = LinearLayout.VERTICAL }
        }
    }

    private fun initViews() {
        binding.lottieAnimation.playAnimation()
    }

    /**
     * Holds the enter transition until the network image first draws. The listener removes itself,
     * so the transition resumes only once.
     */
    private fun deferEnterTransition() {
        ActivityCompat.postponeEnterTransition(this)
        binding.networkImage.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.networkImage.viewTreeObserver.removeOnPreDrawListener(this)
                ActivityCompat.startPostponedEnterTransition(this@LocationSwitcherActivity)
                return true
            }
        })
    }

    private fun initViewModel() {
        // Each switch event delivered to the observer launches the new activity stack.
        viewModel.loadTeamMembers(brandId)
        viewModel.switchEvents.observe(this, EventObserver {
            buildAndStartActivities()
        })
    }

    private fun bindBrandData() {
        supportActionBar?.elevation = 0f
        binding.imageUrl = viewModel.getBrandProfileImageUrl(brandId)
        binding.titleText.text = viewModel.getBrandName(brandId)
    }

    private fun buildAndStartActivities() {
        // Home comes first so it sits at the bottom of the back stack. Destinations stack above it
        // in the given order, and the last one is shown.
        val intents = mutableListOf<Intent>().apply {
            add(createHomeIntent())
            addAll(destinations.map { createDestinationIntent(it.first, it.second) })
        }
        startIntentsAndFinish(intents)
    }

    private fun startIntentsAndFinish(intents: List<Intent>) {
        val intentArray: Array<Intent> = intents.toTypedArray()
        startActivities(intentArray)
        finish()
    }

    private fun createHomeIntent(): Intent {
        return HomeActivity.createIntent(this)
            .apply {
                // Together these flags clear the existing task, so only the new stack remains.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
    }

    private fun createDestinationIntent(destinationClass: Class<out AppCompatActivity>, extras: Bundle?): Intent {
        return Intent(this, destinationClass).apply {
            if (extras != null) {
                putExtras(extras)
            }
        }
    }

    /**
     * A layout param that is not MarginLayoutParams yields null, which counts as zero margin.
     */
    private fun Int?.orZero(): Int = this ?: 0
}
