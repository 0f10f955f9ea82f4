/*
 * Holds a latitude and longitude with an optional label, checked on construction so that latitude
 * stays in -90..90 and longitude in -180..180. Out-of-range values are reported through
 * ErrorLog.reportIllegalArgument. One constructor takes a seenFields bitmask from deserialization
 * and the other takes values directly. Equality compares the doubles with Double.compare and the
 * label by value.
 */
package unnamed;

@Serializable2
public final class Coordinates implements LocationSource {
    public static final CoordinatesCompanion Companion = new CoordinatesCompanion();
    public final double latitude;
    public final double longitude;
    public final String label;

    /**
     * If either of the two low bits of seenFields is clear, throwMissingFields reports against
     * CoordinatesSerializer's descriptor and construction stops. Bit 4 decides whether label is
     * kept. Example: 3 leaves label null, 7 keeps the passed label, and 5 throws because 5 & 3 is
     * 1.
     */
    public Coordinates(int seenFields, double latitude, double longitude, String label) {
        if (3 != (seenFields & 3)) {
            SerializationErrors.throwMissingFields(seenFields, 3, CoordinatesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
        if ((seenFields & 4) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        // Bounds are inclusive, so 90.0 and -180.0 pass. NaN fails both comparisons and is
        // rejected.
        if (!(-90.0d <= latitude && latitude <= 90.0d)) {
            ErrorLog.reportIllegalArgument("Latitude must be in -90..90.");
            throw null;
        }
        if (-180.0d <= longitude && longitude <= 180.0d) {
            return;
        }
        ErrorLog.reportIllegalArgument("Longitude must be in -180..180.");
        throw null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coordinates)) {
            return false;
        }
        Coordinates coordinates = (Coordinates) obj;
        // Double.compare treats 0.0 and -0.0 as different, so Coordinates(0.0, …) and
        // Coordinates(-0.0, …) are not equal.
        if (Double.compare(this.latitude, coordinates.latitude) != 0 || Double.compare(this.longitude, coordinates.longitude) != 0 || !WidgetUtils2.areEqual(this.label, coordinates.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the latitude hash times 31, mixes in longitude through
        // EntryPointResolver.hashDouble, then adds the label hash, with null counting as 0.
        int latitudeHash = Double.hashCode(this.latitude) * 31;
        double currentLongitude = this.longitude;
        int combined = EntryPointResolver.hashDouble(currentLongitude, latitudeHash, 31);
        String currentLabel = this.label;
        return combined + (currentLabel == null ? 0 : currentLabel.hashCode());
    }

    public final String toString() {
        double currentLatitude = this.latitude;
        double currentLongitude = this.longitude;
        String currentLabel = this.label;
        StringBuilder sb = new StringBuilder("Coordinates(latitude=");
        sb.append(currentLatitude);
        sb.append(", longitude=");
        sb.append(currentLongitude);
        sb.append(", label=");
        sb.append(currentLabel);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores label as given, including null, then applies the same inclusive checks, latitude
     * first.
     */
    public Coordinates(double latitude, double longitude, String label) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.label = label;
        if (-90.0d <= latitude && latitude <= 90.0d) {
            if (-180.0d <= longitude && longitude <= 180.0d) {
                return;
            }
            ErrorLog.reportIllegalArgument("Longitude must be in -180..180.");
            throw null;
        }
        ErrorLog.reportIllegalArgument("Latitude must be in -90..90.");
        throw null;
    }
}
