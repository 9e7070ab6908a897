/*
 * Implements the team executor on the ApisExecutor base, whose requestUrl field exposes the
 * TeamApis methods. Each public method builds a Call and hands it to a base helper: asSingle,
 * asLiveData, enqueue or enqueueCallRx. Some methods also map the result: voluntary history and
 * brand pins are unwrapped into plain lists, and workspace brands are reduced to their data or an
 * error. onDomainsChanged passes a new team URL to resetService.
 */
package com.sylelor.team.di.net.team;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.ApisExecutor;
import com.sylelor.team.di.net.model.Response;
import com.sylelor.team.di.net.schedule.model.shifttrade.User;
import com.sylelor.team.di.net.model.errors.ApiError;
import com.sylelor.team.di.net.team.model.BrandVslHistory;
import com.sylelor.team.di.net.team.model.DefaultBrandSelectionRequest;
import com.sylelor.team.di.net.team.model.VoluntaryHistoryWrapper;
import com.sylelor.team.di.net.team.model.VoluntaryWrapper;
import com.sylelor.team.harriconfig.SylelorBuildConfig;
import com.sylelor.team.models.BrandPinWrapper;
import com.sylelor.team.models.BrandsWrapper;
import com.sylelor.team.di.net.model.errors.ApiErrorException;
import com.sylelor.team.models.Urls;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class TeamApisExecutorImpl extends ApisExecutor<TeamApis> implements TeamApisExecutor {

    @Inject
    public TeamApisExecutorImpl(@ApplicationContext Context context) {
        // The initial domain comes from the TEAM_DOMAIN build config value. currentTeamUrl is not
        // set here, so the first non-empty URL passed to onDomainsChanged always triggers
        // resetService, even one equal to that domain.
        super(context, SylelorBuildConfig.getConfigValue("TEAM_DOMAIN"), TeamApis.class, true);
    }

    // Team URL the service was last rebuilt with; null until the first rebuild.
    private String currentTeamUrl;

    // Rebuilds the service when the team URL differs from the one last applied.
    @Override
    protected void onDomainsChanged(Urls urls) {
        if (urls != null && !TextUtils.isEmpty(urls.getTeamUrl())) {
            // A URL equal to the last applied one skips the rebuild, so switching back to the
            // default domain from a custom one still rebuilds.
            if (!urls.getTeamUrl().equals(currentTeamUrl)) {
                resetService(urls.getTeamUrl(), TeamApis.class);
                // Recorded only after resetService returns, so if it throws, the next call with
                // the same URL tries again.
                currentTeamUrl = urls.getTeamUrl();
            }
        }
    }


    @Override
    public Single getAllBrands() {
        return asSingle(requestUrl.getAllBrands());
    }

    @Override
    public Single<BrandsWrapper> getBusinessBrands(String service) {
        // The map turns a failed response, or a successful one with null data, into an
        // ApiErrorException. RxJava delivers an exception thrown inside map as the Single's error,
        // so subscribers see either the data or an error, never a Response.
        return this.<BrandsWrapper>enqueueCallRx(requestUrl.getBusinessBrands(service)).map(response -> {
            if (response.isSuccess() && response.getData() != null) return response.getData();
            throw new ApiErrorException(response.getError());
        });
    }

    @Override
    public LiveData getAllMembersLiveData(long uid) {
        // Uses the same view=ALL endpoint as getAllMembers, but the base class wraps the result as
        // LiveData.
        return asLiveData(requestUrl.getAllMembers(uid));
    }

    @Override
    public void getVoluntary(long brandId, long userId, String brandIds, ApiCallback apiCallback) {
        enqueue(requestUrl.getVoluntary(brandId, userId, brandIds), new ApiCallback<VoluntaryWrapper,
                ApiError>() {
            @Override
            public void onSuccess(VoluntaryWrapper voluntaryWrapper) {
                // Unwraps the list before forwarding, so the outer raw callback gets the voluntary
                // brands list; errors pass through unchanged.
                apiCallback.onSuccess(voluntaryWrapper.getVoluntaryBrandsList());
            }

            @Override
            public void onError(ApiError error) {
                apiCallback.onError(error);
            }
        });
    }

    @Override
    public void updateVoluntary(long userId, VoluntaryWrapper voluntaryWrapper, ApiCallback callback) {
        enqueue(requestUrl.updateVoluntary(userId, voluntaryWrapper), callback);
    }

    @Override
    public Single setDefaultBrand(long brandId) {
        // The body always carries is_default set to true; this method never sends false.
        DefaultBrandSelectionRequest defaultBrandSelectionRequest =
                new DefaultBrandSelectionRequest().setDefault(true);
        return asSingle(requestUrl.setDefaultBrand(defaultBrandSelectionRequest, brandId));
    }

    @Override
    public Single getTeamLiveMembers(long uid) {
        return asSingle(requestUrl.getTeamLiveMembers(uid));
    }

    @Override
    public Single getMembersByIds(long brandId, long userIds) {
        return asSingle(requestUrl.getMembersByIds(brandId, userIds));
    }

    @Override
    public Single<Response<?>> getVoluntaryHistory(long userId, String brands, boolean includeDeleted) {
        // Each emitted Response is replaced by the flattened one from extractVoluntaryVsls, so
        // subscribers never see the VoluntaryHistoryWrapper.
        return asSingle(requestUrl.getVoluntaryHistory(userId, brands, includeDeleted))
                .map(response -> (Response<?>) extractVoluntaryVsls((Response) response));
    }

    // Flattens the per-brand history into a single list of VSLs.
    private static Response extractVoluntaryVsls(Response voluntaryResponse) {
        // Example: brand A with VSLs [a1, a2] and brand B with [b1] give [a1, a2, b1], in brand
        // order. A failure, or a success with null data, becomes an error Response carrying the
        // original error.
        if (voluntaryResponse.isSuccess() && voluntaryResponse.getData() != null) {
            List voluntaryVsls = new ArrayList<>();
            for (BrandVslHistory vslHistory : ((VoluntaryHistoryWrapper) voluntaryResponse.getData()).getBrands()) {
                voluntaryVsls.addAll(vslHistory.getVsls());
            }
            return Response.Companion.success(voluntaryVsls);
        } else {
            return Response.Companion.error(voluntaryResponse.getError());
        }
    }

    @Override
    public Single getAllMembers(long uid) {
        return asSingle(requestUrl.getAllMembers(uid));
    }

    @Override
    public Single getBrands(long brandId) {
        return asSingle(requestUrl.getBrands(brandId));
    }

    /**
     * Replaces a successful BrandPinWrapper with its brands list. A failed response or null data
     * yields an error Response with the original error.
     */
    private static Response extractBrands(Response brandPinResponse) {
        if (brandPinResponse.isSuccess() && brandPinResponse.getData() != null) {
            return Response.Companion.success(((BrandPinWrapper) brandPinResponse.getData()).getBrands());
        } else {
            return Response.Companion.error(brandPinResponse.getError());
        }
    }

    @Override
    public Single getBrandPins(long brandId, long userId) {
        return asSingle(requestUrl.getBrandPins(brandId, userId))
                .map(response -> extractBrands((Response) response));
    }

    @Override
    public Single<Response<List<User>>> getWorkspaceUsers(long businessId, String employeesIds, String employersIds) {
        // Unlike getBusinessBrands, the Response is emitted as is, so the caller checks success
        // and error itself.
        return enqueueCallRx(requestUrl.getBusinessUsers(businessId, employeesIds, employersIds));
    }
}
