/*
 * Feeds the team member list to a RecyclerView and filters it by name. members is the list on
 * screen, and allMembers is the full list kept for filtering. allMembers is copied from members
 * the first time a filter runs after setMembers, and setMembers resets it to null. When a filter
 * finds nothing, publishResults inserts one Member with id -1; getItemViewType reports that as
 * type 0, and onCreateViewHolder then inflates the empty list view instead of a member row.
 */
package com.sylelor.team.team;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.R;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.di.photos.PhotosManager;
import com.sylelor.team.models.Member;

import java.util.ArrayList;
import java.util.List;

public class TeamMembersRecyclerAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable {

    /**
     * Rows on screen; after filtering this is a subset of allMembers, or the single id -1 entry.
     */
    private List members = new ArrayList<>();
    /**
     * Full list searched by the filter; null until the first filter run after setMembers.
     */
    private List allMembers;
    private MemberProfileListener listener;
    private final PhotosManager photosManager;
    private final EmployeeSideNameDisplayMode displayMode;

    TeamMembersRecyclerAdapter(Activity activity,
                               MemberProfileListener listener,
                               EmployeeSideNameDisplayMode displayMode,
                               PhotosManager photosManager) {

        this.listener = listener;
        this.photosManager = photosManager;
        this.displayMode = displayMode;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressWarnings({
                    "unchecked",
                    "rawtypes"
            })
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Member> filteredResults = new ArrayList<Member>();

                // The unfiltered list is captured only once, so later runs search the whole list
                // rather than the last filtered result.
                if (allMembers == null) {
                    allMembers = new ArrayList<Member>(members);
                }

                if (constraint != null && constraint.length() != 0) {
                    // Matching ignores case: the query is lowercased here and each name is
                    // lowercased below.
                    String constraintStr = constraint.toString().toLowerCase();

                    for (int i = 0; i < allMembers.size(); i++) {
                        // A member matches if "first last" starts with the query or either name
                        // contains it. For "Ana Li", the query "ana l" matches by prefix and "li"
                        // matches through the last name.
                        String data = ((Member) allMembers.get(i)).getFirstName(displayMode) + " " + ((Member) allMembers
                                  .get(i)).getLastName();

                        if (data.toLowerCase()
                                  .startsWith(constraintStr.toString())
                                  || ((Member) allMembers.get(i)).getFirstName(displayMode).toLowerCase()
                                  .contains(constraintStr.toString())
                                  || ((Member) allMembers.get(i)).getLastName()
                                  .toLowerCase()
                                  .contains(constraintStr.toString())) {

                            filteredResults.add(((Member) allMembers.get(i)));
                        }
                    }

                    // Matches keep the order they have in allMembers.
                    results.count = filteredResults.size();
                    results.values = filteredResults;

                } else {
                    results.count = allMembers.size();
                    // An empty query gives back a copy of the shared allMembers list.
                    results.values = new ArrayList<Member>(allMembers);
                }

                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {

                // The result list itself becomes the list on screen, so the entry added below goes
                // into it and not into allMembers.
                members = (ArrayList<Member>) results.values;

                // A null result is left as it is and counts as zero rows. An empty result gets one
                // Member with id -1, which brings up the empty view.
                if (members != null && members.size() == 0) {
                    Member member = new Member();
                    member.setId(-1L);
                    members.add(member);
                }

                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Type 0 comes back only when the whole list is that single id -1 entry, so the type
        // depends on the list and not on the position.
        if (members.size() == 1 && ((Member) members.get(0)).getId() == -1) {
            return 0;
        }
        return 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty-view row has no member data to bind.
        if (getItemViewType(position) != 0) {
            ((TeamMemberViewHolder) holder).bind(((Member) members.get(position)), displayMode);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 0) {
            return new TeamMemberViewHolder(parent.getContext(),
                      LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_member, parent, false),
                      listener,
                      photosManager
            );
        }

        // Anonymous subclass, because RecyclerView.ViewHolder is abstract; this holder only
        // carries the inflated empty view.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.empty_list_view, parent, false)) {
        };
    }

    /**
     * This replaces the list and clears allMembers, so the next filter run copies the new list.
     */
    public void setMembers(List members) {
        this.members = members;
        this.allMembers = null;
        notifyDataSetChanged();
    }
}
