package com.dalvenor.lazy.logger;

import android.util.Log;

/**
 * Prints the message after the thread name and the caller's class, method and line, e.g.
 * "[main] LocDBUtils.clearAllDBData(LocDBUtils.java:72) message".
 */
class LoggerFormattedPrinter implements Printer {

  @Override
  public void d(String tag, String message) {
    Log.d(tag, format(message));
  }

  @Override
  public void w(String tag, String message) {
    Log.w(tag, format(message));
  }

  private String format(String message) {
    StringBuilder sb = new StringBuilder();
    sb.append('[').append(Thread.currentThread().getName()).append("] ");
    StackTraceElement caller = findCaller();
    if (caller != null) {
      String className = caller.getClassName();
      sb.append(className.substring(className.lastIndexOf('.') + 1)).append('.')
          .append(caller.getMethodName()).append('(').append(caller.getFileName()).append(':')
          .append(caller.getLineNumber()).append(") ");
    }
    return sb.append(message).toString();
  }

  /** The first frame outside this package is the code that called LazyLogger. */
  private StackTraceElement findCaller() {
    String pkg = LoggerFormattedPrinter.class.getPackage().getName();
    for (StackTraceElement element : new Throwable().getStackTrace()) {
      if (!element.getClassName().startsWith(pkg + ".")) {
        return element;
      }
    }
    return null;
  }
}
