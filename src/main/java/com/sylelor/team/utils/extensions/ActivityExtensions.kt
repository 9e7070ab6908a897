package com.sylelor.team.utils.extensions

import android.app.Activity
import android.app.ActivityManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.sylelor.team.R
import com.sylelor.team.di.net.model.errors.ApiError

fun Activity.handleApiError(error: ApiError?, retry: (() -> Unit)? = null) = showApiError(error, retry)

// Shows the unknown-error message.
fun Activity.handleGeneralError() = handleApiError(null)

fun Activity.displayMessage(message: String) = showMessage(message)

fun AppCompatActivity.configureActionBar() = setupActionBar()

fun AppCompatActivity.configureActivity() = configureActionBar()

fun AppCompatActivity.configureWindow() = configureActionBar()

fun AppCompatActivity.initToolbar() = configureActionBar()

fun Activity.initTaskDescriptionColor() {
    @Suppress("DEPRECATION")
    setTaskDescription(ActivityManager.TaskDescription(null, null, ContextCompat.getColor(this, R.color.colorPrimary)))
}

// Pads the view (by default the content view) by the system bars' insets.
fun Activity.applyWindowInsets(view: View = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: window.decorView) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}

// Draws behind the system bars, keeping the content clear of them.
fun Activity.applyEdgeToEdge() {
    setupEdgeToEdge()
    applyWindowInsets()
}

// Runs the block once the window's views have been laid out.
fun Activity.afterCreate(block: () -> Unit) = postAction(block)
