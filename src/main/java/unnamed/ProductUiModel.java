/*
 * Immutable value type describing a purchasable product for display: identifier, title,
 * description, current and original formatted prices, discount text, ownership flag and offer
 * token. Equality, hash code and text form cover all eight fields in declaration order.
 */
package unnamed;

public final class ProductUiModel {
    public final String id;
    public final String title;
    public final String description;
    public final String formattedPrice;
    public final boolean isOwned;
    public final String originalFormattedPrice;
    public final String discountPercent;
    public final String offerToken;

    public ProductUiModel(String id, String str, String str2, String formattedPrice, boolean z, String originalFormattedPrice, String discountPercent, String offerToken) {
        // Only title is null-checked: getClass on null throws NullPointerException, while the
        // other strings are stored as given.
        str.getClass();
        this.id = id;
        this.title = str;
        this.description = str2;
        this.formattedPrice = formattedPrice;
        this.isOwned = z;
        this.originalFormattedPrice = originalFormattedPrice;
        this.discountPercent = discountPercent;
        this.offerToken = offerToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductUiModel)) {
            return false;
        }
        ProductUiModel productUIModelVar = (ProductUiModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null descriptions or tokens on both
        // sides do not break equality.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, productUIModelVar.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, productUIModelVar.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, productUIModelVar.description)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.formattedPrice, productUIModelVar.formattedPrice)) {
            return false;
        }
        // isOwned is compared as a primitive, between the formatted price and original price
        // checks.
        if (this.isOwned != productUIModelVar.isOwned) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.originalFormattedPrice, productUIModelVar.originalFormattedPrice)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.discountPercent, productUIModelVar.discountPercent)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.offerToken, productUIModelVar.offerToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, description, formattedPrice and isOwned with multiplier 31 through the
        // helpers; id is dereferenced directly, so a null id throws here.
        int f = DataClassHelpers.accumulateBoolean(DataClassHelpers.accumulateString(DataClassHelpers.accumulateString(DataClassHelpers.accumulateString(this.id.hashCode() * 31, 31, this.title), 31, this.description), 31, this.formattedPrice), this.isOwned, 31);
        String str = this.originalFormattedPrice;
        // The three trailing strings may be null and then count as 0, giving hash = ((f + h(orig))
        // * 31 + h(discount)) * 31 + h(token).
        int i = (f + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.discountPercent;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.offerToken;
        return i2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, nulls included, e.g. ProductUiModel(id=a, title=b, ...,
        // offerToken=null).
        StringBuilder sb = new StringBuilder();
        sb.append("ProductUiModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", formattedPrice=");
        sb.append(this.formattedPrice);
        sb.append(", isOwned=");
        sb.append(this.isOwned);
        sb.append(", originalFormattedPrice=");
        sb.append(this.originalFormattedPrice);
        sb.append(", discountPercent=");
        sb.append(this.discountPercent);
        sb.append(", offerToken=");
        sb.append(this.offerToken);
        sb.append(")");
        return sb.toString();
    }
}
