/*
 * Shows one team member row. bind fills the name, position line and avatar from a Member and wires
 * the row's click, and onItemClick reports the member's id to the listener. The recycler reuses
 * each holder, so bind resets every view it touches, including hiding the badge and recoloring the
 * position text. lastClickTime is the only state that lasts from one bind to the next, and it
 * throttles clicks to one per second.
 */
package com.sylelor.team.team;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.R;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.di.photos.PhotosManager;
import com.sylelor.team.models.Member;
import com.sylelor.team.models.MemberPosition;
import com.sylelor.team.utils.SylelorLog;

public class TeamMemberViewHolder
      extends RecyclerView.ViewHolder {

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; it starts at 0, so the
     * first click passes the one-second check.
     */
    private long lastClickTime = 0;

    private ImageView avatarView;
    private TextView nameView;
    private TextView positionView;
    private LinearLayout container;
    private TextView badgeView;
    private MemberProfileListener listener;
    private Context context;
    /**
     * Shared loader that fetches avatars into avatarView.
     */
    private final PhotosManager photosManager;

    TeamMemberViewHolder(Context context,
                         View itemView,
                         MemberProfileListener listener,
                         PhotosManager photosManager) {

        super(itemView);
        this.context = context;

        avatarView = itemView.findViewById(R.id.avatarView);
        nameView = itemView.findViewById(R.id.nameView);
        positionView = itemView.findViewById(R.id.positionView);
        container = itemView.findViewById(R.id.container);
        badgeView = itemView.findViewById(R.id.badgeView);

        this.listener = listener;
        this.photosManager = photosManager;
    }

    /**
     * Joins first and last name with one space only when both exist: "Ana" and "Li" give "Ana Li",
     * only "Li" gives "Li", and neither gives an empty string. Any exception while binding is
     * logged and swallowed, so a bad member leaves the row with whatever was set before the
     * failure instead of crashing the list.
     */
    void bind(Member member, EmployeeSideNameDisplayMode displayMode) {
        try {
            String text = "";

            // The display mode decides which first-name form is used; getFirstName is called once
            // for the null check and again for the value.
            if (member.getFirstName(displayMode) != null)
                text = member.getFirstName(displayMode);

            if (member.getLastName() != null) {
                if (!text.equals(""))
                    text += " " + member.getLastName();
                else
                    text = member.getLastName();
            }

            nameView.setText(text);

            String positions = "";
            // Only the first type entry is checked. An empty list is treated like a missing one,
            // so the member is shown as an employee.
            if (member.getType() != null && !member.getType().isEmpty()
                      && member.getType().get(0).equalsIgnoreCase("EMPLOYER")) {
                // Owners get a fixed title in the primary color instead of their list of
                // positions.
                positionView.setText(context.getString(R.string.team_list_owner_title));
                int ownerColor = ContextCompat.getColor(context, R.color.colorPrimary);
                positionView.setTextColor(ownerColor);

            } else {
                if (member.getPositions() != null) {
                    for (MemberPosition position : member.getPositions()) {
                        // Each name is appended after a ", " separator, so the string gains a
                        // leading separator: positions A and B give ", A, B", and replaceFirst
                        // below strips that first ", " to leave "A, B". An empty positions list
                        // leaves an empty string.
                        positions = String.format("%s, %s", positions, position.name);
                    }
                    positions = positions.replaceFirst(", ", "");
                }

                positionView.setText(positions);
                // The color is set on every bind so a recycled row never keeps an owner's primary
                // color.
                int employeeColor = ContextCompat.getColor(context, R.color.secondaryTextColor);
                positionView.setTextColor(employeeColor);
            }

            // The badge is hidden on every bind so a reused row never shows a badge left from an
            // earlier member.
            badgeView.setVisibility(View.GONE);
            // Passes resource ids, not pixel or color values, for the size, corner radius and
            // placeholder color.
            photosManager.loadMemberAvatar(member, avatarView, R.dimen
                      .profilePhotoWidth, R.dimen.imageFromUrlCornersRadius, R.color.avatarPlaceholderColor);

            // A new listener is set on each bind so the click refers to the member now shown, not
            // one from an earlier bind.
            container.setOnClickListener(v -> onItemClick(member, v));

        } catch (Exception ex) {
            SylelorLog.error(ex.getMessage(), ex);
        }
    }

    /**
     * Uses elapsedRealtime, which wall-clock changes do not affect. A click 500 ms after the last
     * accepted one is dropped, and one 1200 ms after goes through.
     */
    private void onItemClick(Member member, View v) {
        //Prevent double clicks
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        // The time is stored only for accepted clicks, so a rapid burst is measured from the last
        // click that went through.
        lastClickTime = SystemClock.elapsedRealtime();

        listener.onMemberSelected(member.getId());
    }
}
