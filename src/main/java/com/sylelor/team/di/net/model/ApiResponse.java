/*
 * Gson-mapped response envelope whose JSON "data" member becomes the typed payload.
 */
package com.sylelor.team.di.net.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<DATA> {
  @SerializedName("data")
  private DATA mData;

  public DATA getData() {
    return mData;
  }
}
