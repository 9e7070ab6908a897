// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Entries kept in memory in place of the SDK's queue file. */
class PayloadFile implements Closeable {
  private final List<byte[]> entries = new ArrayList<>();

  int size() { return entries.size(); }

  void add(byte[] entry) { entries.add(entry); }

  void remove(int n) {
    if (n > entries.size()) throw new ArrayIndexOutOfBoundsException(n);
    entries.subList(0, n).clear();
  }

  void forEach(PayloadQueue.PayloadReader reader) throws IOException {
    for (byte[] e : new ArrayList<>(entries)) {
      if (!reader.read(new ByteArrayInputStream(e), e.length)) return;
    }
  }

  @Override public void close() {}
}
