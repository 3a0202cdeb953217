/*
 * Checks CoordTransform.transform against fixed reference points, that its LatLon overload matches
 * the two-double one, and that LatLon prints longitude first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoordTransformTest {

    // Reference values worked out independently with the exact sine.
    private static void assertTransform(double lon, double lat, double gcjLon, double gcjLat) {
        LatLon ll = CoordTransform.transform(lon, lat);
        // Each coordinate may differ from the reference by up to 1e-6 degrees.
        assertEquals(gcjLon, ll.lon, 1e-6);
        assertEquals(gcjLat, ll.lat, 1e-6);
    }

    @Test
    public void offsetsOnEachSideOf105And35() {
        assertTransform(116.397428, 39.90923, 116.4036717, 39.9106336);
        assertTransform(87.6168, 43.8256, 87.6196499, 43.8268055);
        assertTransform(113.2644, 23.1291, 113.2697297, 23.1264233);
    }

    @Test
    public void overloadsAgreeAndLatLonPrintsLonFirst() {
        LatLon p = new LatLon(116.397428, 39.90923);
        // Comparing the printed forms checks both fields in one assertion.
        assertEquals(CoordTransform.transform(116.397428, 39.90923).toString(),
            CoordTransform.transform(p).toString());
        assertEquals("[LatLon]116.397428,39.90923", p.toString());
    }
}
