/*
 * Extends the envelope with the string "status" and integer "status_code" members, which Gson
 * reads alongside "data".
 */
package com.sylelor.team.di.net.model;

import com.google.gson.annotations.SerializedName;

public class LegacyApiResponse<DATA> extends ApiResponse<DATA> {

  @SerializedName("status")
  private String mStatus;

  @SerializedName("status_code")
  private int mStatusCode;

  public String getStatus() {
    return mStatus;
  }

  public int getStatusCode() {
    return mStatusCode;
  }

}
