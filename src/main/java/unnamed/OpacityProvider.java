/*
 * Supplies an opacity value whose key defaults to KeyConstants.OPACITY.
 */
package unnamed;

public interface OpacityProvider extends KeyedItem {
    float getOpacity();

    @Override
    default ItemKey getKey() {
        return KeyConstants.OPACITY;
    }
}
