/*
 * Holds an absence type's id, title and category as a Parcelable value that can be passed between
 * Android components. Static factories map the attendance model's AbsenceType into it, one item or
 * one list at a time. The Parcel constructor reads fields back in the order writeToParcel writes
 * them: id, title, then the type's ordinal.
 */
package com.sylelor.team.absence.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.sylelor.team.timeoff.model.AbsenceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

public class Absence implements Parcelable {
    public static final Parcelable.Creator<Absence> CREATOR = new Parcelable.Creator<Absence>() {
        @Override // android.os.Parcelable.Creator
        public Absence createFromParcel(Parcel parcel) {
            return new Absence(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Absence[] newArray(int size) {
            return new Absence[size];
        }
    };
    private AbsenceTypes mAbsenceType;
    private long mId;
    private String mTitle;

    /**
     * Reads must stay in the write order of writeToParcel, because moving one read would shift
     * every later value.
     */
    protected Absence(Parcel parcel) {
        this.mId = parcel.readLong();
        this.mTitle = parcel.readString();
        // -1 marks a missing absence type
        int readInt = parcel.readInt();
        // The stored ordinal indexes AbsenceTypes.values(), so reordering or inserting enum
        // constants changes which type a written parcel decodes to.
        this.mAbsenceType = readInt != -1 ? AbsenceTypes.values()[readInt] : null;
    }

    @Nullable
    public static Absence createFromModel(AbsenceType absenceType) {
        if (absenceType == null) {
            return null;
        }
        return new Absence().setId(absenceType.getId().longValue()).setTitle(absenceType.getTitle()).setAbsenceType(absenceType.getType());
    }

    /**
     * A null list yields null rather than an empty list, and null elements are mapped through
     * createFromModel to null entries.
     */
    @Nullable
    public static List<Absence> createFromModelCollection(List<AbsenceType> list) {
        if (list == null) {
            return null;
        }
        Collection collection = Collections2.transform(list, new Function<AbsenceType, Absence>() {
            @Override // com.google.common.base.Function
            @Nullable
            public Absence apply(@Nullable AbsenceType absenceType) {
                return Absence.createFromModel(absenceType);
            }
        });
        // Collections2.transform returns a lazy view, so copying it into an ArrayList applies the
        // mapping once and detaches the result from the source list.
        return new ArrayList(collection);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public AbsenceTypes getAbsenceType() {
        return this.mAbsenceType;
    }

    public long getId() {
        return this.mId;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public Absence setAbsenceType(AbsenceTypes absenceTypes) {
        this.mAbsenceType = absenceTypes;
        return this;
    }

    public Absence setId(long id) {
        this.mId = id;
        return this;
    }

    public Absence setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.mId);
        parcel.writeString(this.mTitle);
        // A null type is written as -1, the marker the Parcel constructor checks for.
        parcel.writeInt(this.mAbsenceType != null ? this.mAbsenceType.ordinal() : -1);
    }

    public Absence() {
    }
}
