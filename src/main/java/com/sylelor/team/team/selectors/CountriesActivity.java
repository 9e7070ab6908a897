/*
 * Country picker built on the shared lockup list screen: loadLockups requests the country list,
 * and the callback updates the inherited binding and adapter. A non-empty success replaces the
 * adapter's data. A failure with no error details restores the retry state and shows an indefinite
 * snackbar whose action repeats the request. A 403 with status UNAUTHORIZED_BRAND ends the screen
 * with RESULT_OK and UNAUTHORIZED_BRAND_EXTRA instead of a selected lockup.
 */
package com.sylelor.team.team.selectors;

import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;
import com.sylelor.team.R;
import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.model.errors.ApiError;
import com.sylelor.team.di.net.team.model.LockupsWrapper;
import com.sylelor.team.utils.errors.ErrorSnackBarOptions;
import com.sylelor.team.utils.errors.ErrorsUtil;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CountriesActivity extends Hilt_CountriesActivity {

    private void fetchLockups() {
        apiExecutor.getCountries(new ApiCallback<LockupsWrapper, ApiError>() {
            @Override
            public void onSuccess(LockupsWrapper lockupsWrapper) {
                // Both callbacks stop the spinner first, because refreshLockups switched it on
                // before the request.
                binding.retryRefreshLayout.setRefreshing(false);
                binding.setShowRetry(Boolean.FALSE);
                // An empty list keeps the adapter's previous rows and turns the loading flag on
                // instead of the retry flag.
                if (lockupsWrapper.getLockups().isEmpty()) {
                    binding.setShowLoading(Boolean.TRUE);
                } else {
                    // setLockups also drops the adapter's search snapshot, so the next search
                    // filters this new list.
                    adapter.setLockups(lockupsWrapper.getLockups());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiError apiError) {
                binding.retryRefreshLayout.setRefreshing(false);
                binding.setShowRetry(Boolean.TRUE);
                // A null error gets the generic snackbar; a non-null error is acted on only in the
                // brand case below, and otherwise only the retry state is shown.
                if (apiError == null) {
                    ErrorsUtil.configure(CountriesActivity.this, errorBuilder -> {
                        errorBuilder.setOptions(new ErrorSnackBarOptions(
                                R.string.states_load_error,
                                Snackbar.LENGTH_INDEFINITE,
                                -1,
                                true,
                                true,
                                false
                        ));
                        // The action calls fetchLockups again, so each failure can offer another
                        // attempt; returning null satisfies the callback's return type.
                        errorBuilder.setRetry(() -> {
                            fetchLockups();
                            return null;
                        });
                        errorBuilder.showError(null);
                        return null;
                    });
                } else {
                    // RESULT_OK is used both for a selection and for this case, so callers must
                    // check UNAUTHORIZED_BRAND_EXTRA before reading a lockup.
                    if (apiError.getStatusCode() == 403 && apiError
                            .getStatus()
                            .equalsIgnoreCase("UNAUTHORIZED_BRAND")) {
                        if (apiError.getStatus().equalsIgnoreCase("UNAUTHORIZED_BRAND")) {
                            setResult(RESULT_OK, new Intent().putExtra(UNAUTHORIZED_BRAND_EXTRA,
                                    "UNAUTHORIZED_BRAND"));
                            finish();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void loadLockups() {
        fetchLockups();
    }
}
