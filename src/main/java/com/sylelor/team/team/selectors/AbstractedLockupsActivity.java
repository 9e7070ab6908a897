/*
 * Base screen for picking one lockup from a searchable list and returning it to the caller as an
 * activity result. onCreate inflates the data-bound layout and sets up the toolbar. It then runs
 * initViews, which wires the adapter, the search box and pull-to-refresh before calling
 * loadLockups. loadLockups is empty here, and subclasses override it to fetch data. The binding
 * and adapter fields are package-visible so those subclasses can update them from their network
 * callbacks. Typing in the search box runs the adapter's filter, and tapping a row calls
 * onLockupSelected, which sets the result and finishes.
 */
package com.sylelor.team.team.selectors;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylelor.team.R;
import com.sylelor.team.databinding.ActivityLockupsBinding;
import com.sylelor.team.di.net.core.CoreApisExecutor;
import com.sylelor.team.models.Lockup;
import com.sylelor.team.utils.ToolbarUtil;

import javax.inject.Inject;

@SuppressLint("Registered")
public abstract class AbstractedLockupsActivity extends AppCompatActivity implements LockupsSelectionListener {
    /**
     * Set by the injection step in the Hilt_ subclasses, whose context-available listener fires
     * during super.onCreate, so it is ready by the time initViews calls loadLockups.
     */
    @Inject
    CoreApisExecutor apiExecutor;
    /**
     * Each key is prefixed with the class name to keep it apart from other extras in the same
     * Intent; this one carries the chosen Lockup for both subclasses.
     */
    public static final String SELECTED_COUNTRY_EXTRA =
            AbstractedLockupsActivity.class.getName() + "_SELECTED_COUNTRY_EXTRA";
    public static final String UNAUTHORIZED_BRAND_EXTRA =
            AbstractedLockupsActivity.class.getName() + "_UNAUTHORIZED_BRAND_EXTRA";
    public static final String LOCKUP_ID_EXTRA =
            AbstractedLockupsActivity.class.getName() + "_LOCKUP_ID_EXTRA";

    ActivityLockupsBinding binding;
    LockupsRecyclerAdapter adapter;

    private void initViews() {
        // Starts with loading off and retry on; the subclass callbacks change these flags once a
        // response arrives.
        binding.setShowLoading(Boolean.FALSE);
        binding.setShowRetry(Boolean.TRUE);
        adapter = new LockupsRecyclerAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts an asynchronous filter pass, and its rows appear later
                // when the adapter's publishResults runs.
                if (adapter != null) adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Pull-to-refresh goes through refreshLockups so the spinner stays on until a callback
        // turns it off.
        binding.retryRefreshLayout.setOnRefreshListener(this::refreshLockups);

        loadLockups();
    }

    private void refreshLockups() {
        binding.retryRefreshLayout.setRefreshing(true);
        loadLockups();
    }

    /**
     * Called once from initViews and again on every refresh; subclasses fetch here and hand the
     * results to the adapter.
     */
    protected void loadLockups() {}

    @Override
    public void onLockupSelected(Lockup lockup) {
        adapter.notifyDataSetChanged();
        // The cast requires Lockup to be Parcelable; otherwise it throws ClassCastException at
        // selection time.
        setResult(RESULT_OK, new Intent().putExtra(SELECTED_COUNTRY_EXTRA, (Parcelable) lockup));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lockups);

        ToolbarUtil.setupToolbar(this);

        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen without setResult, so the caller receives
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_selector));
    }
}
