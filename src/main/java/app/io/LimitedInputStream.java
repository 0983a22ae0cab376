/*
 * Wraps a stream so that after mark(n) at most n bytes can be read or skipped until reset. Each
 * read and skip first asks clampToLimit how much it may take, then consumeLimit subtracts what was
 * actually taken. With no active mark, calls pass straight through.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {

   // Integer.MIN_VALUE means no mark is active
   public int limit = Integer.MIN_VALUE;


   public LimitedInputStream(InputStream in) {
      super(in);
   }

   /**
    * Returns -1 once the cap is used up; otherwise it returns the smaller of the request and the
    * remaining cap. For example, a limit of 10 with a request of 1024 yields 10.
    */
   public final long clampToLimit(long requested) {
      int limit = this.limit;
      if(limit == 0) {
         return -1L;
      }
      return limit != Integer.MIN_VALUE && requested > limit ? limit : requested;
   }

   @Override
   public int available() throws IOException {
      int limit = this.limit;
      // The reported count never exceeds the remaining cap while a mark is active.
      return limit == Integer.MIN_VALUE?super.available():Math.min(limit, super.available());
   }

   public final void consumeLimit(long consumed) {
      int limit = this.limit;
      // A -1 from a read at end of stream is not subtracted, so the remaining cap stays unchanged
      // there.
      if(limit != Integer.MIN_VALUE && consumed != -1L) {
         this.limit = (int)(limit - consumed);
      }

   }

   @Override
   public synchronized void mark(int readLimit) {
      super.mark(readLimit);
      // Each new mark replaces the previous cap with a fresh count of readLimit bytes.
      this.limit = readLimit;
   }

   @Override
   public int read() throws IOException {
      if(this.clampToLimit(1L) == -1L) {
         return -1;
      }
      int value = super.read();
      this.consumeLimit(1L);
      return value;
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      // The result is -1, length or a smaller int limit, so the int cast loses nothing.
      int allowed = (int)this.clampToLimit(length);
      if(allowed == -1) {
         return -1;
      }
      int read = super.read(buffer, offset, allowed);
      this.consumeLimit(read);
      return read;
   }

   @Override
   public synchronized void reset() throws IOException {
      super.reset();
      this.limit = Integer.MIN_VALUE;
   }

   @Override
   public long skip(long count) throws IOException {
      long allowed = this.clampToLimit(count);
      if(allowed == -1L) {
         // An exhausted cap makes skip report 0 bytes rather than -1, in line with the InputStream
         // skip contract.
         return 0L;
      }
      long skipped = super.skip(allowed);
      this.consumeLimit(skipped);
      return skipped;
   }
}
