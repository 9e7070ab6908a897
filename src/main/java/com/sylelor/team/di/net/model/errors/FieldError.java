/*
 * Holds one field name and its error message, and both setters return the same object so calls can
 * be chained.
 */
package com.sylelor.team.di.net.model.errors;

public class FieldError {

  private String mField;

  private String mMessage;

  public FieldError() {
  }

  public String getField() {
    return mField;
  }

  public String getMessage() {
    return mMessage;
  }

  public FieldError setField(String field) {
    mField = field;
    return FieldError.this;
  }

  public FieldError setMessage(String message) {
    mMessage = message;
    return FieldError.this;
  }
}
