/*
 * Contract for keeping the team's member list. It covers setting and reading the list, looking up
 * members by id, loading lists as LiveData or Single responses, and signalling refreshes through
 * an Observable.
 */
package com.sylelor.team.di.team;

import androidx.lifecycle.LiveData;

import com.sylelor.team.di.net.model.Response;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.models.Member;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface TeamMembersManager {
    void setMembers(List<Member> members);

    Member getMemberById(Long id);

    LiveData<Response<List<Member>>> getMembersLiveData(long brandId, Boolean showAllMembers);

    List<Member> getMembers();

    Single<Response<List<Member>>> getMembersByIds(long userIds);

    Single<Response<List<Member>>> getMembersSingle(long brandId, Boolean showAllMembers);

    EmployeeSideNameDisplayMode getEmployeeSideNameDisplayMode2();

    /**
     * Only forwards to getEmployeeSideNameDisplayMode2, so implementers need to supply just that
     * one method.
     */
    default EmployeeSideNameDisplayMode getEmployeeSideNameDisplayMode() {
        return getEmployeeSideNameDisplayMode2();
    }

    Observable<Boolean> getMembersUpdates();

    Member getCurrentMember();

    Single<Response<List<Member>>> getMembersOrCached(Boolean shouldRefresh);
}
