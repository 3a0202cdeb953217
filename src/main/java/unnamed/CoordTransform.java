/*
 * Forward WGS-84 to offset-system transform. Polynomial and sine terms of the point's offset from
 * (105, 35) give a shift in meters. deltaLon and deltaLat turn that shift into degrees using the
 * Krasovsky ellipsoid radii at the point's latitude. Every sine term goes through sinApprox.
 */
package unnamed;

public final class CoordTransform{

    /**
     * Folds |x| into [0, 2π), then folds (π, 2π) into [0, π] with a sign flip, and sums the Taylor
     * series up to x^11. For example, -7 becomes 0.7168 with sign 1, giving about -0.657. The
     * truncation error grows toward π.
     */
    static private double sinApprox(double x) {
        int sign = 0;
        if (x < 0) {
            x = -x;
            sign = 1;
        }
        x = x - (long) (x / (2 * Math.PI)) * (2 * Math.PI);
        if (x > Math.PI) {
            x -= Math.PI;
            sign = (sign == 1 ? 0 : 1);
        }
        double x2 = x * x;
        double x3 = x * x2;
        double x5 = x3 * x2;
        double x7 = x5 * x2;
        double x9 = x7 * x2;
        double res = x;
        res -= x3 * 0.166666666666667;
        res += x5 * 0.00833333333333333;
        res -= x7 * 0.000198412698412698;
        res += x9 * 2.75573192239859e-06;
        res -= x9 * x2 * 2.50521083854417e-08;
        if (sign == 1) {
            res = -res;
        }
        return res;
    }

    private static double transformLat(double x, double y) {
        // sqrt(sqrt(x*x)) equals sqrt(|x|), so negative offsets stay real.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y +
            0.2 * Math.sqrt(Math.sqrt(x * x));
        ret += (20.0 * sinApprox(6.0 * Math.PI * x) + 20.0 * sinApprox(2.0 * Math.PI * x)) *
            0.6667;
        ret += (20.0 * sinApprox(Math.PI * y) + 40.0 * sinApprox(Math.PI * y / 3.0)) * 0.6667;
        ret += (160.0 * sinApprox(Math.PI * y / 12.0) + 320 * sinApprox(Math.PI * y / 30.0)) *
            0.6667;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y +
            0.1 * Math.sqrt(Math.sqrt(x * x));
        ret += (20.0 * sinApprox(6.0 * Math.PI * x) + 20.0 * sinApprox(2.0 * Math.PI * x)) *
            0.6667;
        ret += (20.0 * sinApprox(Math.PI * x) + 40.0 * sinApprox(Math.PI * x / 3.0)) * 0.6667;
        ret += (150.0 * sinApprox(Math.PI * x / 12.0) + 300.0 * sinApprox(Math.PI * x / 30.0)) *
            0.6667;
        return ret;
    }

    /**
     * 将经度方向的偏移量换算为度
     * @param lat double 纬度
     * @param delta double 偏移量
     * @return double 经度增量
     */
    private static double deltaLon(double lat, double delta) {
        double A = 6378245.0; //a: 椭球长半轴。
        double EE = 0.00669342; //ee: 椭球偏心率的平方。
        double magic = sinApprox(lat * Math.PI / 180.0);
        magic = 1 - EE * magic * magic;
        // Divides by N·cos(lat)·π/180, where N is the prime-vertical radius. At the equator, 100 m
        // gives 18000/(6378245·π) ≈ 8.98e-4 degrees.
        return 180.0 * (delta) / (A / Math.sqrt(magic) * Math.cos(lat * Math.PI / 180.0) * Math.PI);
    }

    private static double deltaLat(double lat, double delta) {
        double A = 6378245.0; //a: 椭球长半轴。
        double EE = 0.00669342; //ee: 椭球偏心率的平方。
        double magic = sinApprox(lat * Math.PI / 180.0);
        magic = 1 - EE * magic * magic;
        // Uses the meridian radius A(1-EE)/(1-EE·sin²)^1.5 instead of the prime-vertical one.
        return 180.0 * (delta) / (A * (1 - EE) / (magic * Math.sqrt(magic)) * Math.PI);
    }

    public static LatLon transform(LatLon l) {
        return transform(l.lon, l.lat);
    }

    public static LatLon transform(double dlon, double dLat) {
        LatLon ll = new LatLon();
        // Both shifts use the same offsets and the original latitude, and nothing limits the input
        // to any region.
        double dtlon = transformLon(dlon - 105.0, dLat - 35.0);
        double dtlat = transformLat(dlon - 105.0, dLat - 35.0);
        ll.lon = dlon + deltaLon(dLat, dtlon);
        ll.lat = dLat + deltaLat(dLat, dtlat);
        return ll;
    }

}
