/*
 * Maps a PrinterType to a new logger printer instance.
 */
package com.dalvenor.lazy.logger;

public class LoggerPrinterFactory {

  public static Printer getPrinter(PrinterType printerType) {
    // Only ORDINARY gets the ordinary printer; every other value, including null, falls through to
    // the formatted printer.
    if (printerType == PrinterType.ORDINARY) {
      return new LoggerOrdinaryPrinter();
    }

    return new LoggerFormattedPrinter();
  }

}
