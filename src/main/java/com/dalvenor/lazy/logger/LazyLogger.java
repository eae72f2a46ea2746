package com.dalvenor.lazy.logger;

/**
 * Static logger: LazyLogger.d("...") / LazyLogger.w("..."), printed with the caller's location.
 */
public final class LazyLogger {

  private static final String TAG = "LazyLogger";
  private static Printer printer = LoggerPrinterFactory.getPrinter(PrinterType.FORMATTED);

  private LazyLogger() {
  }

  public static void d(String message) {
    printer.d(TAG, message);
  }

  public static void w(String message) {
    printer.w(TAG, message);
  }
}
