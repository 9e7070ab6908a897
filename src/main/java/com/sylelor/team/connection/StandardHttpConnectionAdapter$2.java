package com.sylelor.team.connection;

import com.google.gson.reflect.TypeToken;
import com.sylelor.team.di.net.model.errors.ApiError;

import java.util.ArrayList;

/**
 * Type token that keeps the generic ArrayList<ApiError> type for Gson at runtime.
 */
class StandardHttpConnectionAdapter$2 extends TypeToken<ArrayList<ApiError>> {

}
