/*
 * Callback with one method for failed results and one for successful results.
 */
package com.sylelor.team.di.net;

public interface ApiCallback<Response,Error> {
  void onError(Error error);
  void onSuccess(Response response);
}
