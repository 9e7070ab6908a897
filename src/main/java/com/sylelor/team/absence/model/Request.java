/*
 * Represents one absence request for display and for passing between Android components. It is
 * assembled from the network AbsenceRequest together with the Absence, User, PaidAmount and
 * AbsencesStatus conversions in this package. createFromModel chains setters to copy every field
 * and maps nested objects through their own factories. getDaysNumber derives the inclusive day
 * span from the yyyy-MM-dd start and end strings. writeToParcel and the Parcel constructor must
 * handle fields in exactly the same order, including the nested parcelables, the two typed lists
 * and the trailing daily-hours flag.
 */
package com.sylelor.team.absence.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.sylelor.team.di.net.attendance.model.AbsenceRequest;
import com.sylelor.team.requests.sickness.model.Attachment;
import com.sylelor.team.timeoff.model.Day;
import com.sylelor.team.utils.DatesUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class Request implements Parcelable {
    public static final Parcelable.Creator<Request> CREATOR = new Parcelable.Creator<Request>() {
        @Override // android.os.Parcelable.Creator
        public Request createFromParcel(Parcel parcel) {
            return new Request(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };
    private Absence mAbsence;
    private int mAttachmentsCount;
    private Double dailyHours;
    /**
     * The three incident dates default to null and keep the strings received from the network
     * model as they are.
     */
    private String mIncidentDate = null;
    private String secondIncidentDate = null;
    private String thirdIncidentDate = null;
    /**
     * Defaults to true, so a request built without setSeen counts as already seen.
     */
    private boolean mIsSeen = true;
    private String rejectionReason = null;
    private long mId;
    private String mStartDate;
    private String mEndDate;
    private AbsencesStatus mStatus;
    private String mSubmittedOn;
    private String mReason;
    private User mEmployer;
    private User mUser;
    private PaidAmount mPaidAmount;
    private List<Attachment> attachments;
    private List<Day> days;

    public Request() {
    }

    /**
     * Returns null for a null request. Nested absence, employer, user, status and paid amount stay
     * null when the network object has none, since each of their factories returns null for null
     * input.
     */
    @Nullable
    public static Request createFromModel(final AbsenceRequest absenceRequest, final long loggedInUserId) {
        if (absenceRequest == null) {
            return null;
        }
        // getAttachments() is streamed directly, so this needs a non-null attachment list. Each
        // element is converted by Attachment.CREATOR.fromApiAttachments with the given
        // loggedInUserId.
        return new Request().setAbsence(Absence.createFromModel(absenceRequest.getAbsence())).setEndDate(absenceRequest.getEndDate()).setStartDate(absenceRequest.getStartDate()).setReason(absenceRequest.getReason()).setId(absenceRequest.getId()).setSubmittedOn(absenceRequest.getSubmittedOn()).setEmployer(User.createFromModel(absenceRequest.getEmployer())).setUser(User.createFromModel(absenceRequest.getUser())).setStatus(AbsencesStatus.createFromModel(absenceRequest.getStatus())).setSeen(absenceRequest.isSeen()).setIncidentDate(absenceRequest.getIncidentDate()).setSecondIncidentDate(absenceRequest.getSecondIncidentDate()).setThirdIncidentDate(absenceRequest.getThirdIncidentDate()).setPaidAmount(PaidAmount.createFromModel(absenceRequest.getPaidAmount())).setRejectionReason(absenceRequest.getRejectionReason()).setAttachments(absenceRequest.getAttachments().stream().map(attachments -> {
            return Attachment.CREATOR.fromApiAttachments(attachments, loggedInUserId);
        }).collect(Collectors.toList())).setDays(absenceRequest.getDays()).setDailyHours(absenceRequest.getDailyHours());
    }

    /**
     * Every element is converted with a logged-in user id of 0. Both a null list and an empty list
     * return null, not an empty list, and any exception during conversion is rethrown as
     * IllegalStateException with the original as its cause.
     */
    @Nullable
    public static List<Request> createModelFromCollection(List<AbsenceRequest> list) {
        try {
            if (list != null && !list.isEmpty()) {
                Collection collection = Collections2.transform(list, new Function<AbsenceRequest, Request>() {
                    @Override // com.google.common.base.Function
                    @Nullable
                    public Request apply(@Nullable AbsenceRequest absenceRequest) {
                        return Request.createFromModel(absenceRequest, 0L);
                    }
                });
                // Copying the lazy Guava view is where the conversion actually runs, so it happens
                // inside the try and its failures are caught there.
                return new ArrayList(collection);
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException("Could not convert absence requests", e);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public Absence getAbsence() {
        return this.mAbsence;
    }

    public List<Attachment> getAttachments() {
        return this.attachments;
    }

    @Nullable
    public Double getDailyHours() {
        return this.dailyHours;
    }

    public List<Day> getDays() {
        return this.days;
    }

    public Integer getDaysNumber() {
        // Both strings must parse with the yyyy-MM-dd pattern. They pass through Calendars so that
        // Joda's LocalDate can be built from them, and LocalDate keeps only the date part.
        Date parseDate = DatesUtil.parseDate(getStartDate(), "yyyy-MM-dd");
        Date parseDate2 = DatesUtil.parseDate(getEndDate(), "yyyy-MM-dd");
        // Worked example: with a start on the 1st and an end on the 3rd of the same month,
        // daysBetween gives 2 and the method returns 3. Equal start and end dates return 1.
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        instance.setTime(parseDate);
        instance2.setTime(parseDate2);
        // inclusive of both the start and the end day
        return Integer.valueOf(Days.daysBetween(new LocalDate(instance), new LocalDate(instance2)).getDays() + 1);
    }

    public User getEmployer() {
        return this.mEmployer;
    }

    public String getEndDate() {
        return this.mEndDate;
    }

    public long getId() {
        return this.mId;
    }

    public String getIncidentDate() {
        return this.mIncidentDate;
    }

    public PaidAmount getPaidAmount() {
        return this.mPaidAmount;
    }

    public String getReason() {
        return this.mReason;
    }

    public String getRejectionReason() {
        return this.rejectionReason;
    }

    public String getSecondIncidentDate() {
        return this.secondIncidentDate;
    }

    public String getStartDate() {
        return this.mStartDate;
    }

    public AbsencesStatus getStatus() {
        return this.mStatus;
    }

    public String getSubmittedOn() {
        return this.mSubmittedOn;
    }

    public String getThirdIncidentDate() {
        return this.thirdIncidentDate;
    }

    public User getUser() {
        return this.mUser;
    }

    public boolean isSeen() {
        return this.mIsSeen;
    }

    public Request setAbsence(Absence absence) {
        this.mAbsence = absence;
        return this;
    }

    public Request setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
        return this;
    }

    public Request setDailyHours(@Nullable Double dailyHours) {
        this.dailyHours = dailyHours;
        return this;
    }

    public Request setDays(List<Day> days) {
        this.days = days;
        return this;
    }

    public Request setEmployer(User user) {
        this.mEmployer = user;
        return this;
    }

    public Request setEndDate(String endDate) {
        this.mEndDate = endDate;
        return this;
    }

    public Request setId(long id) {
        this.mId = id;
        return this;
    }

    public Request setIncidentDate(String incidentDate) {
        this.mIncidentDate = incidentDate;
        return this;
    }

    public Request setPaidAmount(PaidAmount paidAmount) {
        this.mPaidAmount = paidAmount;
        return this;
    }

    public Request setReason(String reason) {
        this.mReason = reason;
        return this;
    }

    public Request setRejectionReason(String rejectReason) {
        this.rejectionReason = rejectReason;
        return this;
    }

    public Request setSecondIncidentDate(String secondIncidentDate) {
        this.secondIncidentDate = secondIncidentDate;
        return this;
    }

    public Request setSeen(boolean seen) {
        this.mIsSeen = seen;
        return this;
    }

    public Request setStartDate(String startDate) {
        this.mStartDate = startDate;
        return this;
    }

    public Request setStatus(AbsencesStatus absencesStatus) {
        this.mStatus = absencesStatus;
        return this;
    }

    public Request setSubmittedOn(String submittedOn) {
        this.mSubmittedOn = submittedOn;
        return this;
    }

    public Request setThirdIncidentDate(String thirdIncidentDate) {
        this.thirdIncidentDate = thirdIncidentDate;
        return this;
    }

    public Request setUser(User user) {
        this.mUser = user;
        return this;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.mId);
        parcel.writeString(this.mStartDate);
        parcel.writeString(this.mEndDate);
        // The status must be set before parceling, because ordinal() is called on it directly with
        // no null marker. The reader then indexes AbsencesStatus.values() with this number.
        parcel.writeInt(this.mStatus.ordinal());
        parcel.writeInt(this.mAttachmentsCount);
        // writeParcelable records the class name with each nested object and handles null, so a
        // missing absence, employer, user or paid amount comes back as null.
        parcel.writeParcelable(this.mAbsence, flags);
        parcel.writeString(this.mSubmittedOn);
        parcel.writeString(this.mReason);
        parcel.writeParcelable(this.mEmployer, flags);
        parcel.writeParcelable(this.mUser, flags);
        parcel.writeParcelable(this.mPaidAmount, flags);
        parcel.writeString(this.mIncidentDate);
        parcel.writeString(this.secondIncidentDate);
        parcel.writeString(this.thirdIncidentDate);
        parcel.writeByte(this.mIsSeen ? (byte) 1 : (byte) 0);
        parcel.writeString(this.rejectionReason);
        // Both lists are read back with createTypedArrayList using Attachment.CREATOR and
        // Day.CREATOR, so their element types must keep those creators.
        parcel.writeTypedList(this.attachments);
        parcel.writeTypedList(this.days);
        // presence flag followed by the value
        if (this.dailyHours != null) {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(this.dailyHours.doubleValue());
            return;
        }
        parcel.writeByte((byte) 0);
    }

    /**
     * Reads each value at the same position writeToParcel writes it, so a new field has to be
     * added at matching positions on both sides.
     */
    protected Request(Parcel parcel) {
        this.mId = parcel.readLong();
        this.mStartDate = parcel.readString();
        this.mEndDate = parcel.readString();
        // The ordinal indexes AbsencesStatus.values(), so reordering that enum changes how a
        // written status decodes.
        this.mStatus = AbsencesStatus.values()[parcel.readInt()];
        this.mAttachmentsCount = parcel.readInt();
        this.mAbsence = (Absence) parcel.readParcelable(Absence.class.getClassLoader());
        this.mSubmittedOn = parcel.readString();
        this.mReason = parcel.readString();
        this.mEmployer = (User) parcel.readParcelable(User.class.getClassLoader());
        this.mUser = (User) parcel.readParcelable(User.class.getClassLoader());
        this.mPaidAmount = (PaidAmount) parcel.readParcelable(PaidAmount.class.getClassLoader());
        this.mIncidentDate = parcel.readString();
        this.secondIncidentDate = parcel.readString();
        this.thirdIncidentDate = parcel.readString();
        this.mIsSeen = parcel.readByte() != 0;
        this.rejectionReason = parcel.readString();
        this.attachments = parcel.createTypedArrayList(Attachment.CREATOR);
        this.days = parcel.createTypedArrayList(Day.CREATOR);
        // A flag of 1 is followed by a double. A flag of 0 means no value was written, and
        // dailyHours is set to null.
        if (parcel.readByte() == 1) {
            this.dailyHours = Double.valueOf(parcel.readDouble());
            return;
        }
        this.dailyHours = null;
    }
}
