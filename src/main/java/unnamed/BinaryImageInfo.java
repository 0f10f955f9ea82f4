/*
 * Immutable value record for a binary image: base address, size, name and an optional uuid, with
 * value equality, a matching hash and a readable string form.
 */
package unnamed;

public final class BinaryImageInfo  extends BinaryImageBase {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImageInfo(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BinaryImageBase)) {
            return false;
        }
        BinaryImageInfo that = (BinaryImageInfo) o;
        // Address, size and name must all match. The name is dereferenced directly, so it must be
        // non-null. The uuid may be null on both sides, and then it counts as equal.
        return this.baseAddress == that.baseAddress && this.size == that.size && this.name.equals(that.name) && (this.uuid == null ? that.uuid == null : this.uuid.equals(that.uuid));
    }

    @Override
    public final int hashCode() {
        long j = this.baseAddress;
        long j2 = this.size;
        int hashCode = 1000003;
        // Each long is folded to an int by xoring its upper and lower halves, then the parts are
        // chained with the multiplier 1000003; a null uuid adds 0, matching the null handling in
        // equals.
        int hashCode2 = ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)));
        int hashCode3 = (this.name.hashCode() ^ (hashCode2 * hashCode)) * 1000003;
        String str = this.uuid;
        return hashCode3 ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BinaryImage{baseAddress=");
        sb.append(this.baseAddress);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", uuid=");
        return GeneralUtils.finishString(sb, this.uuid, "}");
    }
}
