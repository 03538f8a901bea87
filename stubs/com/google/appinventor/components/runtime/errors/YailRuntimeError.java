// Stand-in for the App Inventor runtime's YailRuntimeError: an error in a screen's blocks, with
// the kind of error as the title the user sees.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
