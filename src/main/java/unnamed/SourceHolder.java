package unnamed;

/**
 * {@link Holder} that wraps a single {@link Source}.
 */
public final class SourceHolder implements Holder {

  /**
   * The wrapped source.
   */
  public final Source source;

  /**
   * Constructs a new {@link SourceHolder} with the given {@code source}.
   *
   * @param source The source to wrap.
   */
  public SourceHolder(Source source) {
    this.source = source;
  }

  @Override
  public final String toString() {
    // Prints the class name, ": " and the source. A null source is printed as "null".
    return new StringBuilder(SourceHolder.class.getName())
               .append(": ")
               .append(this.source)
               .toString();
  }

}
