/*
 * Output target for debug and warning messages under a tag.
 */
package com.dalvenor.lazy.logger;

public interface Printer {

  void d(String tag, String message);

  void w(String tag, String message);
}
