/*
 * Contract the app uses to reach the team endpoints, exposing each one as an RxJava Single, a
 * LiveData or a callback call. Most return types are raw, so callers cast the emitted value
 * themselves.
 */
package com.sylelor.team.di.net.team;

import androidx.lifecycle.LiveData;

import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.team.model.VoluntaryWrapper;

import com.sylelor.team.di.net.model.Response;
import com.sylelor.team.models.BrandsWrapper;
import com.sylelor.team.di.net.schedule.model.shifttrade.User;

import io.reactivex.Single;

import java.util.List;

public interface TeamApisExecutor {
    Single getAllBrands();

    /**
     * On success the callback receives the voluntary brands list taken out of the response, not
     * the wrapper itself.
     */
    void getVoluntary(long brandId, long userId, String brandIds, ApiCallback apiCallback);
    void updateVoluntary(long userId, VoluntaryWrapper voluntaryWrapper, ApiCallback callback);
    /**
     * The emitted Response carries the VSLs of all requested brands merged into one list.
     */
    Single<Response<?>> getVoluntaryHistory(long userId, String brandIds, boolean includeDeleted);

    LiveData getAllMembersLiveData(long uid);
    Single setDefaultBrand(long brandId);
    Single getTeamLiveMembers(long uid);
    Single getMembersByIds(long brandId, long userIds);
    Single getAllMembers(long uid);

    Single getBrands(long brandId);

    // Emits the workspaces (business brands); a null service means no filter, a failure is an ApiErrorException.
    Single<BrandsWrapper> getBusinessBrands(String service);
    Single getBrandPins(long brandId, long userId);

    Single<Response<List<User>>> getWorkspaceUsers(long businessId, String employeesIds, String employersIds);
}
