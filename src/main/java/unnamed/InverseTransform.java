/*
 * Approximates the inverse in one step by subtracting the forward shift computed at that same
 * point.
 */
package unnamed;

public final class InverseTransform{

    // 仅解析 SCALE_FACTOR 属性，格式不合法时类初始化失败
    static {
        Double.parseDouble(System.getProperty("SCALE_FACTOR", "1.0"));
    }

    public static LatLon inverse(LatLon gcj) {
        LatLon shifted = CoordTransform.transform(gcj);
        return new LatLon(gcj.lon - (shifted.lon - gcj.lon), gcj.lat - (shifted.lat - gcj.lat));
    }

}
