/*
 * Chooses between plain messages and messages prefixed with the thread and the caller.
 */
package com.dalvenor.lazy.logger;

public enum PrinterType {
  /** 原样输出 */
  ORDINARY,
  /** 带线程和调用位置 */
  FORMATTED
}
