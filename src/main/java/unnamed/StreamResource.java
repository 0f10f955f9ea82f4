/*
 * Wraps a byte stream and its source info. Close sets a flag and closes the stream quietly, and
 * getStream refuses to return the stream once close has run.
 */
package unnamed;

public final class StreamResource extends StreamSource {
   public boolean closed;
   public final SourceInfo info;
   public final ByteStream stream;

   public StreamResource(ByteStream stream, SourceInfo info) {
      this.info = info;
      this.stream = stream;
   }

   /**
    * close and getStream both lock the instance, so getStream never sees a close that is only half
    * done.
    */
   @Override
   public final synchronized void close() {
      this.closed = true;
      if (this.stream != null) {
         IoUtils.closeQuietly(this.stream);
      }

   }

   @Override
   public final SourceInfo getInfo() {
      return this.info;
   }

   @Override
   public final synchronized ByteStream getStream() {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         ByteStream stream;
         if ((stream = this.stream) == null) {
            SourceProvider provider = SourceProviders.defaultProvider;
            throw null;
         } else {
            return stream;
         }
      }
   }
}
