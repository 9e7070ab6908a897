/*
 * Adds nothing to ApiResponse, so only the "data" payload is mapped.
 */
package com.sylelor.team.di.net.model;

public class StandardApiResponse<DATA> extends ApiResponse<DATA> {
}
