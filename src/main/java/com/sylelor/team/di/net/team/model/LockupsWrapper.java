/*
 * Gson model that reads the lockup list from either "states" or "countries" and writes it back as
 * "states". @Expose keeps the field when Gson is configured to require that annotation.
 */
package com.sylelor.team.di.net.team.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sylelor.team.models.Lockup;

import java.util.List;

public class LockupsWrapper {

    @Expose
    @SerializedName(value = "states", alternate = { "countries" })
    private List<Lockup> mLockups;

    public List<Lockup> getLockups() {
        return mLockups;
    }

    public void setLockups(List<Lockup> lockups) {
        mLockups = lockups;
    }
}
