/*
 * Pairs an emoji string with a set of pixels and gives the pair value semantics: two presets are
 * equal when both the emoji and the set are equal, and the hash combines the same two parts.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.builders.SetBuilder;

public final class GlyphGridEmojiPreset {
    public final String emoji;
    public final Set pixels;

    public GlyphGridEmojiPreset(String str, SetBuilder setBuilder) {
        this.emoji = str;
        // The builder is stored as passed, with no copy made here, so the set the caller built is
        // the one compared and hashed.
        this.pixels = setBuilder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GlyphGridEmojiPreset) {
                GlyphGridEmojiPreset preset = (GlyphGridEmojiPreset) other;
                if (emoji.equals(preset.emoji) && pixels.equals(preset.pixels)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the emoji hash plus the pixels hash; for example, hashes 2 and 5
        // give 67.
        return pixels.hashCode() + (emoji.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GlyphGridEmojiPreset(emoji=" + emoji + ", pixels=" + pixels + ")";
    }
}
