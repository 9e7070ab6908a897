package com.brasario.px.mobile;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

/**
 * First-in, first-out queue of raw byte entries, kept in a file or in memory.
 */
abstract class PayloadQueue implements Closeable {

  abstract int size();

  abstract void append(byte[] entry) throws IOException;

  abstract void drop(int n) throws IOException;

  abstract void readEntries(PayloadReader reader) throws IOException;

  static class FilePayloadQueue extends PayloadQueue {

    final PayloadFile file;

    FilePayloadQueue(PayloadFile file) {
      this.file = file;
    }

    @Override
    int size() {
      return file.size();
    }

    @Override
    void append(byte[] entry) throws IOException {
      file.add(entry);
    }

    @Override
    void drop(int n) throws IOException {
      // Index errors are turned into IOException so callers handle a single exception type.
      try {
        file.remove(n);
      } catch (ArrayIndexOutOfBoundsException e) {
        throw new IOException(e);
      }
    }

    @Override
    void readEntries(PayloadReader reader) throws IOException {
      file.forEach(reader);
    }

    @Override
    public void close() throws IOException {
      file.close();
    }
  }

  static class MemoryPayloadQueue extends PayloadQueue {

    final LinkedList<byte[]> entries = new LinkedList<>();

    @Override
    int size() {
      return entries.size();
    }

    @Override
    void append(byte[] entry) {
      entries.add(entry);
    }

    @Override
    void drop(int n) {
      // Entries are removed from the head. Asking for more than size() empties the queue and then
      // throws NoSuchElementException.
      for (int i = 0; i < n; i++) {
        entries.remove();
      }
    }

    @Override
    void readEntries(PayloadReader reader) throws IOException {
      // Entries are read in order and left in the queue; reading stops early once the reader
      // returns false.
      for (int i = 0; i < entries.size(); i++) {
        byte[] entry = entries.get(i);
        if (!reader.read(new ByteArrayInputStream(entry), entry.length)) {
          return;
        }
      }
    }

    @Override
    public void close() {}
  }

  interface PayloadReader {
    /**
     * Processes one raw queue entry.
     *
     * @param in     input stream of raw data to process
     * @param length byte length of the raw data in the stream
     * @return true to go on with the next entry; false to stop
     * @throws IOException if the reader can't handle the data
     */
    boolean read(InputStream in, int length) throws IOException;
  }

}
