/*
 * Logs the message unchanged under the given tag, and String.valueOf turns a null message into the
 * text "null".
 */
package com.dalvenor.lazy.logger;

import android.util.Log;

/**
 * Prints the message as it is.
 */
class LoggerOrdinaryPrinter implements Printer {

  @Override
  public void d(String tag, String message) {
    Log.d(tag, String.valueOf(message));
  }

  @Override
  public void w(String tag, String message) {
    Log.w(tag, String.valueOf(message));
  }
}
