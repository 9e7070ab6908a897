/*
 * Collects counts and totals of timings and keyed values on its own background thread. Callers
 * queue values as messages, and the handler applies them one at a time on that thread, so the
 * counters and the map are changed only there. stop ends the thread's looper.
 */
package com.brasario.px.mobile;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

class StatsCollector {

  private static final int MSG_TIMING = 1;
  private static final int MSG_KEYED_VALUE = 2;
  final HandlerThread thread;
  final StatsHandler handler;
  Map /* String, Long */ valuesByKey;
  long eventCount;
  long valueTotal;
  long timingCount;
  long timingTotal;

  StatsCollector() {
    valuesByKey = new HashMap();
    thread = new HandlerThread("Brasario-Stats", Process.THREAD_PRIORITY_BACKGROUND);
    thread.start();
    handler = new StatsHandler(thread.getLooper(), this);
  }

  void queueTiming(int elapsed) {
    // The elapsed value travels in arg1; the second int is unused.
    handler.sendMessage(handler.obtainMessage(MSG_TIMING, elapsed, 0));
  }

  void queueKeyedValue(String key, long value) {
    handler.sendMessage(handler.obtainMessage(MSG_KEYED_VALUE, new Pair(key, value)));
  }

  void addKeyedValue(Pair keyValuePair) {
    eventCount++;
    valueTotal += (Long) keyValuePair.second;

    // Values are summed per key. Queuing ("a", 3) and then ("a", 4) leaves "a" mapped to 7, with
    // eventCount 2 and valueTotal 7.
    Long currentValue = (Long) valuesByKey.get(keyValuePair.first);
    if (currentValue == null) {
      valuesByKey.put(keyValuePair.first, keyValuePair.second);
    } else {
      Long newValue = currentValue + (Long) keyValuePair.second;
      valuesByKey.put(keyValuePair.first, newValue);
    }
  }

  void addTiming(int elapsed) {
    timingCount++;
    timingTotal += elapsed;
  }

  void stop() {
    // Quitting the looper discards messages still queued, and later sends are not handled.
    thread.quit();
  }

  private static class StatsHandler extends Handler {
    private final StatsCollector collector;

    StatsHandler(Looper looper, StatsCollector collector) {
      super(looper);
      this.collector = collector;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case MSG_TIMING:
          collector.addTiming(msg.arg1);
          break;
        case MSG_KEYED_VALUE:
          collector.addKeyedValue((Pair) msg.obj);
          break;
        default:
          // Any other message code means the message was not built by the two queue methods.
          throw new AssertionError("Unknown Stats handler message: " + msg);
      }
    }
  }

}
