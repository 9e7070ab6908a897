/*
 * Keeps team members for the selected brand in memory and in ApplicationPreferences, loading them
 * through TeamApisExecutor. It keeps two lists. The full list (members, plus the preferences'
 * all-team-members list) comes from getAllMembers or its LiveData variant. The live brand list
 * (cachedBrandMembers, plus the preferences' team members) comes from getTeamLiveMembers through
 * refreshMembers. Successful loads are written through to preferences, and lookups read them back.
 * The brand listener registered in the constructor refreshes both lists on each brand change.
 */
package com.sylelor.team.di.team;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.model.Response;
import com.sylelor.team.di.net.team.TeamApisExecutor;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.di.preferences.ApplicationPreferences;
import com.sylelor.team.models.Brand;
import com.sylelor.team.models.Member;
import com.sylelor.team.models.User;
import com.sylelor.team.utils.extensions.LiveDataExtKtKt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import javax.inject.Inject;

public class TeamMembersManagerImpl implements TeamMembersManager {
    private final BrandsManager brandsManager;
    private final ApplicationPreferences preferences;
    private final TeamApisExecutor teamApi;
    private final AuthManager authManager;
    private boolean loadingMembers = false;
    private List<Member> members;
    /**
     * Emits true after each successful live-member refresh and false after a failed one. A
     * PublishSubject delivers only to current subscribers, so a late subscriber misses earlier
     * results.
     */
    private PublishSubject<Boolean> membersUpdates = PublishSubject.create();
    /**
     * The last successful live-member list. It stays null until refreshMembers succeeds, and after
     * that getMembersOrCached prefers it over preferences.
     */
    private List<Member> cachedBrandMembers;

    @Inject
    public TeamMembersManagerImpl(TeamApisExecutor teamApi, BrandsManager brandsManager, ApplicationPreferences preferences, AuthManager authManager) {
        this.brandsManager = brandsManager;
        this.preferences = preferences;
        this.teamApi = teamApi;
        this.authManager = authManager;

        brandsManager.addBrandSelectionListener(this::onBrandChanged);
    }

    private Single<Response<List<Member>>> loadMembersFromNetwork(long brandId) {
        // doOnSuccess runs onMembersLoaded only when the Single succeeds. The response can still
        // carry an error, which onMembersLoaded checks.
        return ((Single<Response<List<Member>>>) teamApi.getAllMembers(brandId)).doOnSuccess(this::onMembersLoaded);
    }

    private LiveData<Response<List<Member>>> loadMembersLiveData(long brandId) {
        Function1<List<Member>, Unit> callback = this::onLiveMembersLoaded;
        LiveData<Response<List<Member>>> liveData = teamApi.getAllMembersLiveData(brandId);
        liveData = LiveDataExtKtKt.doAfterSuccessResponse(liveData, callback);
        return liveData;
    }

    private void onMembersLoaded(Response<List<Member>> response) {
        if (response.isSuccess()) {
            members = response.getData();
            preferences.setAllTeamMembers(response.getData() != null ? response.getData() : new ArrayList<>());
            // Runs after the preferences write, because getCurrentMember reads preferences and so
            // finds the fresh list. The other account fields are passed as null.
            authManager.updateActiveUserAccount(null, null, getCurrentMember(), null);
        }
    }

    private Unit onLiveMembersLoaded(List<Member> teamMembers) {
        members = teamMembers;
        preferences.setAllTeamMembers(teamMembers != null ? teamMembers : new ArrayList<>());
        return null;
    }

    private void onBrandChanged(Brand brand) {
        // Starts both subscriptions and drops their results. refreshMembers uses the selected
        // brand from brandsManager, while the second call forces a full reload for the given
        // brand's id.
        refreshMembers().subscribe();
        getMembersSingle(brand.getId(), true).subscribe();
    }

    private void onMembersFetched(Response<List<Member>> response) {
        if (response.isSuccess()) {
            // The cache is updated before emitting, so subscribers to membersUpdates read the new
            // list.
            setCachedBrandMembers(response.getData());
            preferences.setTeamMembers(response.getData() != null ? response.getData() : new ArrayList<>());
            loadingMembers = false;
            membersUpdates.onNext(true);
        } else {
            membersUpdates.onNext(false);
        }
    }

    @Override
    public void setMembers(List<Member> members) {
        // Ignores null or empty lists, so an empty result never clears the stored members.
        if (members != null && !members.isEmpty()) {
            this.members = members;
            preferences.setAllTeamMembers(members);
        }
    }

    @Override
    public Member getMemberById(Long id) {
        if (id == null) return null;

        // Re-reads the list from preferences on each lookup and overwrites the in-memory field
        // with it.
        members = preferences.getAllTeamMembers();
        if (members == null || members.isEmpty()) {
            return null;
        }

        for (Member member : members) {
            if (member.getId().equals(id)) {
                return member;
            }
        }

        return null;
    }

    @Override
    public LiveData<Response<List<Member>>> getMembersLiveData(long brandId, Boolean forceLoadFromNetwork) {
        // Unboxes forceLoadFromNetwork, so passing null throws. With false and a non-empty stored
        // list, that list is wrapped in a LiveData whose value is already set; otherwise the
        // network is queried.
        if (!forceLoadFromNetwork &&
                preferences.getAllTeamMembers() != null &&
                !preferences.getAllTeamMembers().isEmpty()) {
            return new MutableLiveData<>(Response.Companion.success(preferences.getAllTeamMembers()));
        } else {
            return loadMembersLiveData(brandId);
        }
    }

    @Override
    public List<Member> getMembers() {
        return this.members;
    }

    @Override
    public Single<Response<List<Member>>> getMembersByIds(long userIds) {
        long brandIdSelected = brandsManager.getSelectedBrand() != null ? brandsManager.getSelectedBrand().getId() : 0;
        return teamApi.getMembersByIds(brandIdSelected, userIds);
    }

    @Override
    public Single<Response<List<Member>>> getMembersSingle(long brandId, Boolean forceLoadFromNetwork) {
        // Uses the same rule as getMembersLiveData: the stored list is returned unless the caller
        // forces a load or the list is empty. The network path then updates members and
        // preferences on success.
        if (!forceLoadFromNetwork &&
                preferences.getAllTeamMembers() != null &&
                !preferences.getAllTeamMembers().isEmpty()) {
            return Single.just(Response.Companion.success(preferences.getAllTeamMembers()));
        } else {
            return loadMembersFromNetwork(brandId);
        }
    }

    @Override
    public EmployeeSideNameDisplayMode getEmployeeSideNameDisplayMode2() {
        if (brandsManager.getSelectedBrand() == null) {
            return EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME;
        }
        return brandsManager.getSelectedBrand().getEmployeeSideNameDisplayMode();
    }

    @Override
    public Observable<Boolean> getMembersUpdates() {
        return membersUpdates;
    }

    @Override
    public Member getCurrentMember() {
        User currentUser = authManager.getCurrentUser();
        if (currentUser == null) {
            return null;
        }

        // Maps the current user to a member through the user's team id.
        return getMemberById(currentUser.getTeamId());
    }

    @Override
    public Single<Response<List<Member>>> getMembersOrCached(Boolean shouldRefresh) {
        // Unboxes shouldRefresh. The checks run in order: refresh when asked, refresh when neither
        // cache exists, then prefer the in-memory cache over preferences. For example, if a
        // refresh fails with nothing cached, the next call with false refreshes again.
        if (shouldRefresh) return refreshMembers();
        if (cachedBrandMembers == null && preferences.getTeamMembers() == null)
            return refreshMembers();
        if (cachedBrandMembers != null)
            return Single.just(Response.Companion.success(cachedBrandMembers));
        return Single.just(Response.Companion.success(preferences.getTeamMembers()));
    }

    public void setCachedBrandMembers(List<Member> cachedBrandMembers) {
        this.cachedBrandMembers = cachedBrandMembers;
    }

    public Single<Response<List<Member>>> refreshMembers() {
        long brandId = brandsManager.getSelectedBrand() != null ? brandsManager.getSelectedBrand().getId() : 0;
        // Reads the selected brand at call time and falls back to 0 when none is selected.
        // onMembersFetched runs only when the Single succeeds.
        return ((Single<Response<List<Member>>>) teamApi.getTeamLiveMembers(brandId)).doOnSuccess(this::onMembersFetched);
    }
}
