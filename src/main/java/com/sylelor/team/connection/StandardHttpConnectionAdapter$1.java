package com.sylelor.team.connection;

import com.google.gson.reflect.TypeToken;
import com.sylelor.team.models.BaseError;

import java.util.ArrayList;

/**
 * Type token that keeps the generic ArrayList<BaseError> type for Gson at runtime.
 */
class StandardHttpConnectionAdapter$1 extends TypeToken<ArrayList<BaseError>> {

}
