/*
 * An immutable key over a source, an optional tag and a data source, with equality and hashing
 * over all three so equal keys match in hash-based maps.
 */
package unnamed;

import coil.decode.DataSource;

public final class CacheKey extends CacheKeyBase {
   public final SourceData source;
   public final String tag;
   public final DataSource dataSource;

   public CacheKey(SourceData source, String tag, DataSource dataSource) {
      super();
      this.source = source;
      this.tag = tag;
      this.dataSource = dataSource;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof CacheKey)) {
         return false;
      } else {
         CacheKey that = (CacheKey)other;
         // The tag may be null, as the hash code allows; the data source is an enum, so identity
         // comparison is enough.
         return this.source.equals(that.source)
               && EqualityUtils.areEqual(this.tag, that.tag)
               && this.dataSource == that.dataSource;
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-based combine: with a null tag the result is source.hashCode() * 961 plus the
      // data source's hash.
      int result = this.source.hashCode() * 31;
      result = (result + (this.tag != null ? this.tag.hashCode() : 0)) * 31;
      return this.dataSource.hashCode() + result;
   }
}
