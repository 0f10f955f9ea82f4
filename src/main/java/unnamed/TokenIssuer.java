/*
 * Issues a Token with a fresh id: a UUID's 36 characters minus 4 hyphens, giving 32 lowercase hex
 * characters. It inherits parentId from the previous token, or reuses the new id when there is
 * none. Generation starts at 0 and the time comes from Clock.now().
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class TokenIssuer {
    public final Clock clock;
    public final TokenSource source;

    public TokenIssuer(Clock clock, TokenSource source) {
        this.clock = clock;
        this.source = source;
    }

    public final Token issueNext(Token token) {
        source.getClass();
        String id2 = StringsCompat.replace(UUID.randomUUID().toString(), "-", "").toLowerCase(Locale.ROOT);
        String parentId = token != null ? token.parentId : null;
        if (parentId == null) {
            parentId = id2;
        }
        int generation = token != null ? token.generation + 1 : 0;
        clock.getClass();
        return new Token(id2, parentId, generation, Clock.now().value);
    }
}
