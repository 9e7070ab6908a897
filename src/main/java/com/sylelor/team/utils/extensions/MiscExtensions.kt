/*
 * Android UI helpers for activities and fragments: toolbar and action bar setup, status bar style,
 * one-shot and repeating view listeners, back-press handling, fragment attach listeners, date
 * pickers and custom tab colors. Many public names are aliases that forward to one implementation.
 * For example, every back-press name ends in setBackPressHandler, so changing that function
 * changes them all. Date picking has two separate paths. pickDate drives a platform
 * DatePickerDialog with Calendar values in local time. showDatePickerDialog drives a
 * MaterialDatePicker with LocalDate values converted through UTC midnight millis.
 */
package com.sylelor.team.utils.extensions

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuProvider
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.sylelor.team.R
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.ToolbarUtils
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.util.Calendar
import java.util.Date

// Toolbar and action bar

fun AppCompatActivity.setupToolbar(
    showBackArrow: Boolean = true,
    translucentStatusBar: Boolean = false,
    apply: Toolbar.() -> Unit = {}
) = ToolbarUtils.setupToolbarForActivity(this, translucentStatusBar, showBackArrow, apply)

/**
 * The toolbar is looked up in the fragment's view. Before that view exists, view is null and a
 * null toolbar is passed on to ToolbarUtils.
 */
fun Fragment.setupToolbar(showBackArrow: Boolean = true, apply: Toolbar.() -> Unit = {}) =
    ToolbarUtils.setupToolbarForFragment(this, view?.findViewById(R.id.toolbar), showBackArrow, apply = apply)

/**
 * Uses the defaults: back arrow shown, no extra toolbar setup.
 */
fun Fragment.setupFragmentToolbar() = setupToolbar()

/** Uses the layout's R.id.toolbar as action bar when there is one, then shows the back arrow. */
fun AppCompatActivity.setupActionBar(showBackArrow: Boolean = true) {
    // When the layout has no R.id.toolbar, only an already existing support action bar gets the up
    // arrow; with neither, nothing changes.
    findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
    supportActionBar?.setDisplayHomeAsUpEnabled(showBackArrow)
}

/**
 * The non-extension form always shows the back arrow.
 */
fun setupActionBar(activity: AppCompatActivity) = activity.setupActionBar()

fun AppCompatActivity.setupActivity(showBackArrow: Boolean = true) = setupActionBar(showBackArrow)

/**
 * Both setupActivity forms end in setupActionBar; this one always shows the back arrow.
 */
fun setupActivity(activity: AppCompatActivity) = activity.setupActionBar()

fun AppCompatActivity.setupActivityToolbar() = setupActionBar()

fun Activity.setNavigationClickListener(listener: () -> Unit) {
    // Does nothing when the layout has no R.id.toolbar.
    findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { listener() }
}

/** Runs the handler when the home (up) item is selected. */
fun ComponentActivity.onHomeAsUp(handler: () -> Unit) = addMenuProvider(object : MenuProvider {
    // No items are added; the provider only listens for selections.
    override fun onCreateMenu(menu: android.view.Menu, menuInflater: android.view.MenuInflater) = Unit
    // Returns true only for the home item, marking it consumed so other items reach their usual
    // handlers. Passing this as lifecycle owner removes the provider when the activity is
    // destroyed.
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        (menuItem.itemId == android.R.id.home).also { if (it) handler() }
}, this)

// Window

fun Activity.setupWindow(isLightStatusBar: Boolean = true) =
    WindowCompat.getInsetsController(window, window.decorView).setAppearanceLightStatusBars(isLightStatusBar)

fun Activity.setStatusBarStyle(isLightStatusBar: Boolean = true) = setupWindow(isLightStatusBar)

/**
 * After this call, content draws behind the system bars, and layouts must apply the window insets
 * themselves.
 */
fun Activity.setupEdgeToEdge() = WindowCompat.setDecorFitsSystemWindows(window, false)

fun Activity.postAction(action: () -> Unit) {
    // Queues the action on the UI thread through the decor view, so it runs later and not inside
    // this call.
    window.decorView.post { action() }
}

/** Runs the action once, the first time the window gains focus. */
fun Activity.runOnWindowFocusChanged(action: () -> Unit) {
    val observer = window.decorView.viewTreeObserver
    observer.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            // Focus-loss events are ignored, and the listener stays registered until focus is
            // gained.
            if (!hasFocus) return
            // The listener is removed before the action runs, so the action runs once even if
            // focus toggles again.
            window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(this)
            action()
        }
    })
}

/**
 * SHOW_IMPLICIT marks the request as not explicitly made by the user.
 */
fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Places the cursor after the last character; text "abc" gives position 3.
 */
fun EditText.setCursorToEnd() = setSelection(text.length)

/** A TextWatcher that passes the text to action after each change. */
fun textWatcher(action: (String) -> Unit): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    // A null Editable reaches the action as "".
    override fun afterTextChanged(s: Editable?) = action(s?.toString().orEmpty())
}

/**
 * Fires on every layout pass and is never removed here, so each call adds another listener.
 */
fun View.onLayoutChanged(action: () -> Unit) = addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> action() }

fun AdapterView<*>.setOnItemSelected(action: (position: Int) -> Unit) {
    // Replaces any listener set earlier; clearing the selection calls nothing.
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = action(position)
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}

/** Makes the first ProgressBar of the content view visible. */
fun Activity.showProgress() {
    // Searches depth first in child order and checks a view before its children; the first
    // ProgressBar found wins.
    fun find(view: View): ProgressBar? = view as? ProgressBar
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    // Nothing happens when there is no ProgressBar, and nothing here ever hides one.
    findViewById<View>(android.R.id.content)?.let(::find)?.visibility = View.VISIBLE
}

fun Activity.showLoading() = showProgress()

fun Activity.setLoading() = showProgress()

// Back press

fun ComponentActivity.setBackPressHandler(handler: () -> Unit) {
    // Bound to the activity's lifecycle. While enabled, the callback consumes back presses, so the
    // default back behaviour runs only if handler triggers it. Each call adds another callback.
    onBackPressedDispatcher.addCallback(this) { handler() }
}

/**
 * This and the following names all forward to setBackPressHandler.
 */
fun ComponentActivity.setupBackHandler(handler: () -> Unit) = setBackPressHandler(handler)

fun ComponentActivity.setupBackPress(handler: () -> Unit) = setBackPressHandler(handler)

fun ComponentActivity.setCloseHandler(handler: () -> Unit) = setBackPressHandler(handler)

fun ComponentActivity.onBackPressed(handler: () -> Unit) = setBackPressHandler(handler)

fun ComponentActivity.registerCallback(handler: () -> Unit) = setBackPressHandler(handler)

// Fragments

fun FragmentActivity.observeFragments(listener: (Fragment) -> Unit) = addFragmentAttachListener(listener)

/**
 * A distinct JVM name keeps this from clashing with the extension, which compiles to the same
 * static signature.
 */
@JvmName("observeFragmentsOf")
fun observeFragments(activity: FragmentActivity, listener: (Fragment) -> Unit) = activity.observeFragments(listener)

fun FragmentActivity.onFragmentAttached(listener: (Fragment) -> Unit) = observeFragments(listener)

fun FragmentActivity.registerFragmentCallbacks(listener: (Fragment) -> Unit) = observeFragments(listener)

/**
 * Listens only to the child fragment manager, so fragments added to the activity's manager don't
 * reach it. The listener is not removed here.
 */
fun Fragment.observeChildFragments(listener: (Fragment) -> Unit) =
    childFragmentManager.addFragmentOnAttachListener { _, fragment -> listener(fragment) }

/**
 * Renamed on the JVM for the same reason as observeFragmentsOf.
 */
@JvmName("observeChildFragmentsOf")
fun observeChildFragments(fragment: Fragment, listener: (Fragment) -> Unit) = fragment.observeChildFragments(listener)

// Dates

fun Date.toLocalDate(): LocalDate = LocalDate.fromDateFields(this)

/**
 * Uses the default time zone and locale.
 */
fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

fun Date.startOfDay(): Date = DatesUtil.getStartOfDay(this)

private fun Context.pickDate(
    selected: Calendar?,
    min: Calendar?,
    max: Calendar?,
    validator: ((Calendar) -> Boolean)? = null,
    onDateSelected: (Date) -> Unit
) {
    // The dialog opens on the selected date, else the minimum date, else today.
    val start = selected ?: min ?: Calendar.getInstance()
    // The picked Calendar is cleared before set, so its time fields are zero, which is local
    // midnight of the chosen day.
    DatePickerDialog(this, { _, year, month, day ->
        val picked = Calendar.getInstance().apply { clear(); set(year, month, day) }
        // A date the validator rejects is dropped without notice after the dialog has already
        // closed.
        if (validator == null || validator(picked)) onDateSelected(picked.time)
    }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).apply {
        // Bounds are set only when given; with a null max there is no upper limit.
        min?.let { datePicker.minDate = it.timeInMillis }
        max?.let { datePicker.maxDate = it.timeInMillis }
    }.show()
}

/**
 * The arguments reach pickDate in a different order from these parameters: previousDateCalendar
 * becomes the selected date.
 */
fun Activity.showDatePicker(
    minDate: Calendar?,
    maxDate: Calendar? = null,
    previousDateCalendar: Calendar? = null,
    onDateSelected: (Date) -> Unit
) = pickDate(previousDateCalendar, minDate, maxDate, onDateSelected = onDateSelected)

/**
 * No maximum date is set on this path.
 */
fun showDatePicker(fragment: Fragment, selectedDate: Calendar?, minDate: Calendar?, onDateSelected: (Date) -> Unit) =
    fragment.requireContext().pickDate(selectedDate, minDate, null, onDateSelected = onDateSelected)

/** The picked date reaches onDateSelected only when dateValidator accepts it. */
fun showDatePickerWithValidation(
    fragment: Fragment,
    dateValidator: (Calendar) -> Boolean,
    selectedDate: Calendar?,
    minDate: Calendar?,
    onDateSelected: (Date) -> Unit
) = fragment.requireContext().pickDate(selectedDate, minDate, null, dateValidator, onDateSelected)

/**
 * Epoch millis of the day's start in UTC, the form in which MaterialDatePicker selects days.
 */
private fun LocalDate.utcMillis() = toDateTimeAtStartOfDay(DateTimeZone.UTC).millis

fun FragmentManager.showDatePickerDialog(
    selectedDate: LocalDate?,
    minDate: LocalDate?,
    onDateSelected: (LocalDate) -> Unit
) {
    val constraints = CalendarConstraints.Builder().apply {
        // minDate both starts the calendar range and disables earlier days; with null minDate
        // there are no constraints.
        minDate?.let { setStart(it.utcMillis()); setValidator(DateValidatorPointForward.from(it.utcMillis())) }
    }.build()
    // A null selectedDate leaves no day preselected. The chosen millis are read back in UTC so the
    // LocalDate doesn't shift by the device's offset.
    MaterialDatePicker.Builder.datePicker()
        .setSelection(selectedDate?.utcMillis())
        .setCalendarConstraints(constraints)
        .build()
        .apply { addOnPositiveButtonClickListener { onDateSelected(LocalDate(it, DateTimeZone.UTC)) } }
        .show(this, "DatePicker")
}

// Custom tabs

fun Resources.toCustomTabColorScheme(@ColorRes color: Int): CustomTabColorSchemeParams =
    CustomTabColorSchemeParams.Builder().setToolbarColor(ResourcesCompat.getColor(this, color, null)).build()

/**
 * Renamed on the JVM to avoid clashing with the extension's static signature.
 */
@JvmName("customTabColorScheme")
fun toCustomTabColorScheme(resources: Resources, @ColorRes color: Int) = resources.toCustomTabColorScheme(color)
