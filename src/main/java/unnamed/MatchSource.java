/*
 * Supplies a RegexMatch to callers through its single getMatch method.
 */
package unnamed;

public interface MatchSource {
    RegexMatch getMatch();
}
