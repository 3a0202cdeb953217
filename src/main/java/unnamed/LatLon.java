/*
 * Mutable coordinate pair. The two-argument constructor takes longitude first, and toString prints
 * lon,lat after the [LatLon] tag.
 */
package unnamed;

public final class LatLon {

    public double lat = 0;
    public double lon = 0;

    public LatLon(double lon, double lat) {
        super();
        this.lat = lat;
        this.lon = lon;
    }

    public LatLon() {
        super();
    }

    final public String toString() {
        StringBuffer buf = new StringBuffer("[LatLon]");
        buf.append(lon);
        buf.append(",");
        buf.append(lat);
        return buf.toString();
    }
}
