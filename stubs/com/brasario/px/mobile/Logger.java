// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import android.util.Log;

public class Logger {
  final LogLevel logLevel;
  final ErrorLogger errorLogger;
  private final String tag;

  private Logger(String tag, LogLevel logLevel, ErrorLogger errorLogger) {
    this.tag = tag;
    this.logLevel = logLevel;
    this.errorLogger = errorLogger;
  }

  static Logger with(LogLevel level) { return new Logger("BrasarioPX", level, new ErrorLogger()); }

  public Logger subLog(String name) { return new Logger("BrasarioPX/" + name, logLevel, errorLogger); }

  private static String format(String format, Object... args) {
    return args == null || args.length == 0 ? format : String.format(format, args);
  }

  public void verbose(String format, Object... args) {
    if (logLevel.ordinal() >= LogLevel.VERBOSE.ordinal()) Log.v(tag, format(format, args));
  }

  public void info(String format, Object... args) {
    if (logLevel.ordinal() >= LogLevel.INFO.ordinal()) Log.i(tag, format(format, args));
  }

  public void debug(String format, Object... args) {
    if (logLevel.ordinal() >= LogLevel.DEBUG.ordinal()) Log.d(tag, format(format, args));
  }

  public void error(Throwable error, String format, Object... args) {
    if (logLevel != LogLevel.NONE) Log.e(tag, format(format, args), error);
  }
}
