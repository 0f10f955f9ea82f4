package unnamed;

public interface AlphaApplier {

    /**
     * Returns a modifier with alpha applied; each implementation decides what the flag means.
     */
    Modifier2 applyAlpha(Modifier2 modifier, float param, boolean paramBoolean);

}
